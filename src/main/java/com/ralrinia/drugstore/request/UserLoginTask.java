/*
 * Logs a user in: the entity from setRequest goes to UserRequests.userLogin over the Account's
 * session, and on a code of exactly 0 the returned user is stored on both the Account and the
 * UserSession singleton, the two places LogoutTask clears. Server errors are then shown and the
 * success check of the code is returned.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import com.ralrinia.drugstore.common.UserSession;

import drugstore.protocal.user.UserLoginResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.UserLoginEntity;

public class UserLoginTask extends ServerErrorHandler {
	public UserLoginEntity request;

	public UserLoginTask() {
		super();
		// RequestCodes.USER_LOGIN, which is 19.
		lastCode = RequestCodes.USER_LOGIN;
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(UserLoginEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		HttpManager session = ((Account) obj).getSession();
		UserLoginResponse response = UserRequests.userLogin(session,request);
		// The user is stored only when the code equals 0; this test is separate from the
		// isSuccessCode call below, so the two decide independently.
		if(response.code == 0){
			((Account)obj).setUser(response.user);
			UserSession.getInstance().setUser(response.user);
		}
		showServerError(app, response.code, response.message);
		return isSuccessCode(response.code);
	}
}
