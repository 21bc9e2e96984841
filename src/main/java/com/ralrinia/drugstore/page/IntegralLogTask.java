/*
 * Loads the account's points log and exposes both the full response and, through getCode, the
 * number of entries it holds. Page 1 is requested with a size that follows the caller's pagesize,
 * always 20 more.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.user.QueryIntegralLogResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.QueryIntegralLogEntity;

public class IntegralLogTask extends ServiceAction {

	public QueryIntegralLogResponse integralLog = null;

	/**
	 * Returns the entry count, or 0 when nothing has loaded, when the log list is null, or when
	 * reading it throws.
	 */
	@Override
	public int getCode(){
		int result = 0;
		try {
			if (integralLog != null && integralLog.logs != null) {
				result = integralLog.logs.size();
			} 

		} catch (Exception e) {

		}
		return result;
	}

	public IntegralLogTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		QueryIntegralLogEntity param = new QueryIntegralLogEntity();
		param.setPage_no("1");
		// Example: pagesize 40 sends page_size "60" for page 1.
		param.setPage_size("" + (pagesize + 20));
		integralLog = UserRequests.queryIntegralLog(((Account) (input)).getContext(),
				param);
		AppLogger.log("Show_MyPointList", "updatedata Result  "
				+ integralLog.toString());
		reportError(ai, integralLog.code, integralLog.message);
		return isSuccessCode(integralLog.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		IntegralLogTask newtask = new IntegralLogTask(name);
		newtask.integralLog = integralLog;
		return newtask;
	}
}
