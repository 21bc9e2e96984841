/*
 * Looks up shipping information for one order and keeps the response in expressInfo. The task's
 * name doubles as the order number, so each instance is tied to a single order. copy keeps that
 * tie by reusing the name.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.order.GetExpressInfoResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.GetExpressInfoEntity;

public class ExpressInfoTask extends ServiceAction {

	public GetExpressInfoResponse expressInfo;

	public ExpressInfoTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetExpressInfoEntity param = new GetExpressInfoEntity();

		// The name given to the constructor is sent as order_no; a task built with any other
		// string queries that string instead.
		param.setOrder_no(name);
		GetExpressInfoResponse rs = OrderRequests.sendGetExpressInfo(
				((Account) (input)).getContext(), param);
		expressInfo = rs;
		AppLogger.log("Show_GetExpressInfo", "updatedata Result  "
				+ rs.toString());
		reportError(ai, rs.code, rs.message);
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		ExpressInfoTask newtask = new ExpressInfoTask(name);
		newtask.expressInfo = expressInfo;
		return newtask;
	}
}
