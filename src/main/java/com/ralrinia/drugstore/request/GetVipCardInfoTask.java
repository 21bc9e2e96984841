/*
 * Fetches VIP card information for the current account and keeps the whole reply in vipCardInfo.
 * setVipCardInfoEntity supplies the query; onResult sends it with the Account's session, stores
 * the reply before checking it, shows any server error and returns isSuccessCode of the reply
 * code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.order.GetVipCardInfoResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.GetVipCardInfoEntity;

public class GetVipCardInfoTask extends ServerErrorHandler {
	public GetVipCardInfoResponse vipCardInfo;
	private GetVipCardInfoEntity vipCardInfoEntity;


	public GetVipCardInfoTask() {
		lastCode = RequestCodes.COMMON_QUERY;
		busy = false;
		enabled = false;
		showToast = false;
	}

	public void setVipCardInfoEntity(GetVipCardInfoEntity vipCardInfoEntity) {
		this.vipCardInfoEntity = vipCardInfoEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		GetVipCardInfoResponse response = OrderRequests.sendGetVipCardInfo(((Account)param).getSession(), vipCardInfoEntity);
		// Stored even when the code fails, so a false result can still leave a failed reply in
		// this field.
		this.vipCardInfo = response;
		showServerError(app, response.code, response.message);
		return isSuccessCode(response.code);
	}
}
