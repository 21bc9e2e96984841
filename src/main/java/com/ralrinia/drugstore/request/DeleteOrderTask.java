/*
 * Deletes an order for the current account and reports whether the server accepted it. onResult
 * sends the entity set through setDeleteOrderEntity with the Account's session, passes the reply's
 * code and message to showServerError and returns isSuccessCode of the code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.order.DeleteOrderResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.DeleteOrderEntity;

public class DeleteOrderTask extends ServerErrorHandler {
	public DeleteOrderEntity deleteOrderEntity;

	public DeleteOrderTask() {
		lastCode = RequestCodes.DELETE_ORDER;

		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setDeleteOrderEntity(DeleteOrderEntity deleteOrderEntity) {
		this.deleteOrderEntity = deleteOrderEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		// Each call sends the current entity again; the task keeps nothing from the reply beyond
		// the returned flag.
		DeleteOrderResponse deleteOrderResponse = OrderRequests.sendDeleteOrder(((Account)param).getSession(), deleteOrderEntity);
		showServerError(app, deleteOrderResponse.code, deleteOrderResponse.message);
		return isSuccessCode(deleteOrderResponse.code);
	}
}
