/*
 * Sets a message's read state on the server by sending the entity from setRequest through
 * UserRequests.setMsgRead with the Account's session; any server error is shown, and the success
 * check of the code is returned.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.SetMsgReadResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.SetMsgReadEntity;

public class SetMsgReadTask extends ServerErrorHandler {
	public SetMsgReadEntity request;

	public SetMsgReadTask() {
		super();
		// RequestCodes.SET_MSG_READ, which is 22; enabled starts false and showToast true.
		lastCode = RequestCodes.SET_MSG_READ;
		busy = false;
		enabled = false;
		showToast = true;
	}

	public void setRequest(SetMsgReadEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		SetMsgReadResponse res = UserRequests.setMsgRead(session,request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
