/*
 * Places an order with the entity given to setRequest, using the session of the Account passed to
 * onResult, and keeps the returned order number in orderId for the caller to read afterwards.
 * Server errors are shown through showServerError before the success check is returned.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.order.AddOrderResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.AddOrderEntity;

public class AddOrderTask extends ServerErrorHandler {

	public AddOrderEntity request;
	/**
	 * Starts empty and is overwritten on every onResult.
	 */
	public String orderId = "";

	public AddOrderTask() {
		super();
		lastCode = RequestCodes.ADD_ORDER;
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(AddOrderEntity request) {
		this.request = request;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		HttpManager session = ((Account) obj).getSession();
		AddOrderResponse response = OrderRequests.sendAddOrder(session,
				request);
		// Copied before the code is checked, so after a failed call orderId holds whatever orderNo
		// that response carried.
		orderId = response.orderNo;
		showServerError(app, response.code, response.message);
		return isSuccessCode(response.code);
	}
}
