/*
 * Fetches the account's Ebao information with an empty request and keeps two strings from it: the
 * card number in lifeInfo and the balance in lifeInfoExtra. Both start empty, and copy passes the
 * current values on.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.user.GetEbaoLifeInfoResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.GetEbaoLifeInfoEntity;

public class EbaoLifeInfoTask extends ServiceAction {

	public String lifeInfo = "";
	public String lifeInfoExtra = "";

	public EbaoLifeInfoTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetEbaoLifeInfoEntity param = new GetEbaoLifeInfoEntity();

		GetEbaoLifeInfoResponse rs = UserRequests.getEbaoLifeInfo(
				((Account) (input)).getContext(), param);
		// Overwritten on every run, even when the response code is a failure, so after a failed
		// call they hold whatever that response carried.
		lifeInfo = rs.ebCardNo;
		lifeInfoExtra = rs.ebBalance;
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
		EbaoLifeInfoTask newtask = new EbaoLifeInfoTask(name);
		newtask.lifeInfo = lifeInfo;
		newtask.lifeInfoExtra = lifeInfoExtra;
		return newtask;
	}
}
