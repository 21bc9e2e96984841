/*
 * Queries the account's dose reminders, always page 1 with 20 entries whatever the pagesize
 * argument, and keeps the response in doseRemindList. reportError sees the code and message first,
 * and the run then succeeds exactly when isSuccessCode accepts that code. copy shares the response
 * object.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.QueryDoseRemindResponse;
import drugstore.protocal.foreground.entity.QueryDoseRemindEntity;

public class DoseRemindTask extends ServiceAction {

	public QueryDoseRemindResponse doseRemindList;

	public DoseRemindTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		QueryDoseRemindEntity param = new QueryDoseRemindEntity();
		param.setPage_no("1");
		param.setPage_size("20");
		QueryDoseRemindResponse rs = ForegroundApi.queryDoseRemind(
				((Account) (input)).getContext(), param);
		// Kept even when the code signals failure, so readers have to check the code themselves.
		doseRemindList = rs;
		AppLogger
				.log("Show_DoseRemindList", "updatedata Result  "
						+ rs.toString());
		reportError(ai, rs.code, rs.message);
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		DoseRemindTask newtask = new DoseRemindTask(name);
		newtask.doseRemindList = doseRemindList;
		return newtask;
	}
}
