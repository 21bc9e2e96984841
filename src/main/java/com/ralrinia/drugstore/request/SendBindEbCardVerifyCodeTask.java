/*
 * Requests a verification code for binding a life card, using the entity from setRequest and the
 * Account's session, and keeps the reply's ebMobileNo in verifyToken for the caller. Any server
 * error is shown and the success check of the response code is returned.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.SendBindEbCardVerifyCodeResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.SendBindEbCardVerifyCodeEntity;

public class SendBindEbCardVerifyCodeTask extends ServerErrorHandler {
	public SendBindEbCardVerifyCodeEntity request;
	/**
	 * Holds the reply's ebMobileNo value; null until a response has been read.
	 */
	public String verifyToken;

	public SendBindEbCardVerifyCodeTask() {
		super();
		// RequestCodes.SEND_BIND_EB_CARD_VERIFY_CODE, which is 38; enabled starts false.
		lastCode = RequestCodes.SEND_BIND_EB_CARD_VERIFY_CODE;
		busy = false;
		enabled = false;
		showToast = true;
	}

	public void setRequest(SendBindEbCardVerifyCodeEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		HttpManager session = ((Account) obj).getSession();
		SendBindEbCardVerifyCodeResponse res = UserRequests.sendBindEbCardVerifyCode(session,request);
		if(res!= null){
			verifyToken = res.ebMobileNo;
		}
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}


}
