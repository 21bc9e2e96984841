/*
 * Sends a cancel-order request for the current account and turns the reply into a success flag.
 * The caller sets cancelOrderEntity first; onResult then sends it with the account's session,
 * passes the reply's code and message to showServerError and returns isSuccessCode of that code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.order.CancelOrderResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.CancelOrderEntity;

public class CancelOrderTask extends ServerErrorHandler {
	public CancelOrderEntity cancelOrderEntity;

	public CancelOrderTask() {
		lastCode = RequestCodes.CANCEL_ORDER;
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setCancelOrderEntity(CancelOrderEntity cancelOrderEntity) {
		this.cancelOrderEntity = cancelOrderEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		// param must be an Account, or the cast throws.
		CancelOrderResponse cancelOrderResponse = OrderRequests.sendCancelOrder(((Account)param).getSession(), cancelOrderEntity);
		showServerError(app, cancelOrderResponse.code, cancelOrderResponse.message);
		return isSuccessCode(cancelOrderResponse.code);
	}
}
