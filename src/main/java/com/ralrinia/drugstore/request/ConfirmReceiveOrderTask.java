/*
 * Tells the server that an order was received, for the current account, and reports success as a
 * boolean. onResult sends the entity set through setConfirmReceiveOrderEntity with the session
 * taken from the Account param. The reply's code and message go to showServerError, and the same
 * code decides the return value.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.order.ConfirmReceiveOrderResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.ConfirmReceiveOrderEntity;

public class ConfirmReceiveOrderTask extends ServerErrorHandler {
	public ConfirmReceiveOrderEntity confirmReceiveOrderEntity;

	public ConfirmReceiveOrderTask() {
		lastCode = RequestCodes.CONFIRM_RECEIVE_ORDER;

		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setConfirmReceiveOrderEntity(ConfirmReceiveOrderEntity confirmReceiveOrderEntity) {
		this.confirmReceiveOrderEntity = confirmReceiveOrderEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		// The entity field is public, so callers may also assign it directly instead of using the
		// setter.
		ConfirmReceiveOrderResponse confirmReceiveOrderResponse = OrderRequests.sendConfirmReceiveOrder(((Account)param).getSession(), confirmReceiveOrderEntity);
		showServerError(app, confirmReceiveOrderResponse.code, confirmReceiveOrderResponse.message);
		return isSuccessCode(confirmReceiveOrderResponse.code);
	}
}
