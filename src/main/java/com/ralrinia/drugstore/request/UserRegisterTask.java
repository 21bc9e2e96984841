/*
 * Registers a new user by passing the entity from setRequest to UserRequests.userRegister over the
 * session of the Account given to onResult. It stores no user on success; it only shows any server
 * error and returns the success check of the code.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.UserRegisterResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.UserRegisterEntity;

public class UserRegisterTask extends ServerErrorHandler {
	public UserRegisterEntity request;

	public UserRegisterTask() {
		super();
		// RequestCodes.USER_REGISTER, which is 18.
		lastCode = RequestCodes.USER_REGISTER;
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setRequest(UserRegisterEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		HttpManager session = ((Account) obj).getSession();
		UserRegisterResponse res = UserRequests.userRegister(session,request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
