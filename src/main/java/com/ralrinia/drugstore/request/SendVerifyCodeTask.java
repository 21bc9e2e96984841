/*
 * Asks the server to send a verification code, passing the entity from setRequest to
 * UserRequests.sendVerifyCode with the session of the Account given to onResult. Any server error
 * is shown and the success check of the response code is returned.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.SendVerifyCodeResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.SendVerifyCodeEntity;

public class SendVerifyCodeTask extends ServerErrorHandler {
	public SendVerifyCodeEntity request;

	public SendVerifyCodeTask() {
		super();
		// RequestCodes.SEND_VERIFY_CODE, which is 16.
		lastCode = RequestCodes.SEND_VERIFY_CODE;
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(SendVerifyCodeEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		SendVerifyCodeResponse res = UserRequests.sendVerifyCode(session,request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}


}
