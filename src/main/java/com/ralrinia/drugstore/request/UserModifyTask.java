/*
 * Sends a user-modify request with the entity from setRequest through UserRequests.userModify on
 * the Account's session; any server error is shown and the success check of the response code is
 * returned.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.UserModifyResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.UserModifyEntity;

public class UserModifyTask extends ServerErrorHandler {
	public UserModifyEntity request;

	public UserModifyTask() {
		// No lastCode is set, so the superclass value stays; showToast is true.
		super();
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setRequest(UserModifyEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		UserModifyResponse res = UserRequests.userModify(session,request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
