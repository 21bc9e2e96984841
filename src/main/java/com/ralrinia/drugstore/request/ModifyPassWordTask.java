/*
 * Changes the password by sending the entity from setRequest through UserRequests.modifyPassWord
 * on the session of the Account passed to onResult. Any server error is shown, and the return
 * value is the success check of the response code.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.ModifyPassWordResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.ModifyPassWordEntity;

public class ModifyPassWordTask extends ServerErrorHandler {
	public ModifyPassWordEntity request;

	public ModifyPassWordTask() {
		// RequestCodes.MODIFY_PASSWORD, which is 9; showToast is true.
		lastCode = RequestCodes.MODIFY_PASSWORD;
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setRequest(ModifyPassWordEntity request) {
		this.request = request;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		ModifyPassWordResponse res = UserRequests.modifyPassWord(session,
				request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}


}
