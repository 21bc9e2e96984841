package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.order.NoticeDeliveryResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.NoticeDeliveryEntity;

/**
 * Sends a delivery notice for an order. There is no setter, so callers assign the public request
 * field (the order number) directly.
 */
public class NoticeDeliveryTask extends ServerErrorHandler {
	public NoticeDeliveryEntity request;

	/**
	 * lastCode is not set here, so it keeps whatever value the superclass leaves.
	 */
	public NoticeDeliveryTask() {
		super();
		busy = false;
		enabled = true;
		showToast = true;
	}
	
	/**
	 * Any server error is shown, then the method returns the success check of the response code.
	 */
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		HttpManager session = ((Account) obj).getSession();
		NoticeDeliveryResponse res = OrderRequests.sendNoticeDelivery(session,request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}


}
