/*
 * Fetches the recommend list with rp_id "501" for the Account given as input and keeps the full
 * response in defaultRecommendList. Unlike the other recommend tasks, it sets no cache key on the
 * request. copy shares the stored response with the new task.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetRecommendListResponse;
import drugstore.protocal.foreground.entity.GetRecommendListEntity;

public class DefaultRecommendTask extends ServiceAction {

	public GetRecommendListResponse defaultRecommendList;

	public DefaultRecommendTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetRecommendListEntity param = new GetRecommendListEntity();
		param.setRp_id("501");
		// input must be an Account; any other object makes the cast throw ClassCastException.
		GetRecommendListResponse rs = ForegroundApi.getRecommendList(
				((Account) (input)).getContext(), param);
		// Stored before the error report, so a failed response stays visible to readers.
		defaultRecommendList = rs;
		AppLogger.log("Show_ShoppingCartList", "updatedata Result  "
				+ rs.toString());
		reportError(ai, rs.code, rs.message);
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		DefaultRecommendTask newtask = new DefaultRecommendTask(name);
		newtask.defaultRecommendList = defaultRecommendList;
		return newtask;
	}
}
