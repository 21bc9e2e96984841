/*
 * Loads the account's Ebao life info and the payment detail of an order in one task. After
 * setRequestEntities supplies both request entities, onResult sends the life info request and then
 * the detail request, always both, and stores their results in the public fields. Only after both
 * calls does it decide which reply's error to show and what to return.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.order.GetPayOrderDetailResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.GetPayOrderDetailEntity;
import drugstore.protocal.user.GetEbaoLifeInfoResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.GetEbaoLifeInfoEntity;

import entity.OrderPay;

public class GetPayOrderDetailTask extends ServerErrorHandler {
	public GetEbaoLifeInfoEntity lifeInfoEntity;
	public GetPayOrderDetailEntity payOrderDetailEntity;
	public String lifeInfoExtra;//balance
	public String lifeInfoValue;//cardNo
	public OrderPay orderPay;

	public GetPayOrderDetailTask() {
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setRequestEntities(GetEbaoLifeInfoEntity lifeInfoEntity, GetPayOrderDetailEntity payOrderDetailEntity) {
		this.lifeInfoEntity = lifeInfoEntity;
		this.payOrderDetailEntity = payOrderDetailEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		// Both calls use the same Account session, so param must be a non-null Account.
		GetEbaoLifeInfoResponse getLifeInfoResponse = UserRequests.getEbaoLifeInfo(((Account)param).getSession(), lifeInfoEntity);
		this.lifeInfoExtra = getLifeInfoResponse.ebBalance;
		this.lifeInfoValue = getLifeInfoResponse.ebCardNo;
		GetPayOrderDetailResponse payOrderDetailResponse = OrderRequests.sendGetPayOrderDetail(((Account)param).getSession(), payOrderDetailEntity);
		// The fields are filled before any code check, so a failed reply still leaves its data
		// here; for example, a failed life info reply still leaves orderPay set from the detail
		// request.
		this.orderPay = payOrderDetailResponse.payOrder;
		// A life info failure decides the error shown and the result; otherwise the detail
		// response does.
		if (!isSuccessCode(getLifeInfoResponse.code)) {
			showServerError(app, getLifeInfoResponse.code, getLifeInfoResponse.message);
			return false;
		}
		showServerError(app, payOrderDetailResponse.code, payOrderDetailResponse.message);
		return isSuccessCode(payOrderDetailResponse.code);
	}
}
