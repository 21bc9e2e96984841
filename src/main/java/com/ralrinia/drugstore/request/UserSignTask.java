/*
 * Performs a user sign-in through UserRequests.userSign with the entity from setRequest and the
 * Account's session, and copies two reply fields for the caller: signResult gets getIntegral and
 * signMessage gets signinCount. Both are overwritten before the success check, even on failure.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.UserSignResponse;
import drugstore.protocal.user.entity.UserSignEntity;

public class UserSignTask extends ServerErrorHandler {
	public UserSignEntity request;
	/**
	 * Null until onResult has run.
	 */
	public String signResult;
	public String signMessage;

	public UserSignTask() {
		super();
		// lastCode is the literal 49, a value that no RequestCodes field holds.
		lastCode = 49;
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setRequest(UserSignEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		HttpManager session = ((Account) obj).getSession();
		UserSignResponse response = UserRequests.userSign(session,request);
		signResult = response.getIntegral;
		signMessage = response.signinCount;
		showServerError(app, response.code, response.message);
		return isSuccessCode(response.code);
	}

}
