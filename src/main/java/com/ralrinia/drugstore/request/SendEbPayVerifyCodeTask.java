/*
 * Requests a payment verification code with the entity from setRequest over the Account's session
 * and keeps the whole response object in result, so callers can read any of its fields, not only
 * the code. Server errors are shown and the success check of the code is returned.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.SendEbPayVerifyCodeResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.SendEbPayVerifyCodeEntity;

public class SendEbPayVerifyCodeTask extends ServerErrorHandler {
	public SendEbPayVerifyCodeEntity request;
	/**
	 * Null until onResult runs, then replaced by each new response, successful or not.
	 */
	public SendEbPayVerifyCodeResponse result;

	public SendEbPayVerifyCodeTask() {
		// No lastCode is set; the superclass value stays.
		super();
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setRequest(SendEbPayVerifyCodeEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		HttpManager session = ((Account) obj).getSession();
		SendEbPayVerifyCodeResponse response = UserRequests.sendEbPayVerifyCode(session,request);
		result = response;
		showServerError(app, response.code, response.message);
		return isSuccessCode(response.code);
	}

}
