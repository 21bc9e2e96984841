/*
 * Fetches the account's shop information with a request that sets no parameters and keeps the
 * response in userShop. reportError sees the code and message first, and the run then succeeds
 * when isSuccessCode accepts that code. copy shares the response.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.user.QueryUserShopResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.QueryUserShopEntity;

public class UserShopTask extends ServiceAction {

	public QueryUserShopResponse userShop = null;

	public UserShopTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		QueryUserShopEntity param = new QueryUserShopEntity();

		// input must be an Account; the cast throws ClassCastException for anything else.
		userShop = UserRequests.queryUserShop(((Account) (input)).getContext(), param);
		AppLogger.log("Show_UserShopInfo", "updatedata Result  "
				+ userShop.toString());
		reportError(ai, userShop.code, userShop.message);
		return isSuccessCode(userShop.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		UserShopTask newtask = new UserShopTask(name);
		newtask.userShop = userShop;
		return newtask;
	}
}
