/*
 * Binds a mobile number to the user by passing the request from setRequest to
 * UserRequests.bindUserMobileNo on the session of the Account given to onResult; the result is the
 * success check of the server's code after any error is shown.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.BindUserMobileNoResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.BindUserMobileNoEntity;

public class BindUserMobileNoTask extends ServerErrorHandler {
	public BindUserMobileNoEntity request;

	/**
	 * No lastCode is assigned, so it keeps whatever value the superclass constructor leaves.
	 */
	public BindUserMobileNoTask() {
		super();
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setRequest(BindUserMobileNoEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		BindUserMobileNoResponse res = UserRequests.bindUserMobileNo(session,request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
