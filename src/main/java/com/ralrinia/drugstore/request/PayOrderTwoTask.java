/*
 * Submits an order payment and copies four fields of the reply into public strings for the caller:
 * tradeNo gets thirdPayUrl, payMessage gets payParam, payStatus gets submitMethod and payAmount
 * gets payMoney. Each is overwritten on every onResult before the success check, so after a
 * failure they hold whatever the failed response carried.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.PayOrderTwoResponse;
import drugstore.protocal.order.entity.PayOrderTwoEntity;

public class PayOrderTwoTask extends ServerErrorHandler {

	public PayOrderTwoEntity request;
	/**
	 * These four strings start empty until onResult has run.
	 */
	public String tradeNo = "";
	public String payMessage = "";
	public String payStatus = "";
	public String payAmount = "";

	public PayOrderTwoTask() {
		super();
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setRequest(PayOrderTwoEntity request) {
		this.request = request;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		PayOrderTwoResponse response = OrderRequests.sendPayOrderTwo(session,
				request);
		tradeNo = response.thirdPayUrl;
		payMessage = response.payParam;
		payStatus = response.submitMethod;
		payAmount = response.payMoney;
		showServerError(app, response.code, response.message);
		return isSuccessCode(response.code);
	}
}
