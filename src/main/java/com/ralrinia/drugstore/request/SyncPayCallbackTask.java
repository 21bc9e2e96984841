/*
 * Sends the payment-callback sync for an order through OrderRequests.sendSyncPayCallback, using
 * the entity from setRequest and the session of the Account given to onResult; any server error is
 * shown and the return value is the success check of the code.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.SyncPayCallbackResponse;
import drugstore.protocal.order.entity.SyncPayCallbackEntity;

/**
 * 同步支付订单任务
 */
public class SyncPayCallbackTask extends ServerErrorHandler {
	public SyncPayCallbackEntity request;

	public SyncPayCallbackTask() {
		// super() is implicit and no lastCode is set, so lastCode keeps the superclass value.
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(SyncPayCallbackEntity request) {
		this.request = request;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		SyncPayCallbackResponse res = OrderRequests.sendSyncPayCallback(session,request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
