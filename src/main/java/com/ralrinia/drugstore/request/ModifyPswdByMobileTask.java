/*
 * Resets the password through the mobile-number flow: the entity set with setRequest goes to
 * UserRequests.modifyPswdByMobile over the Account's session, any server error is shown, and the
 * success check of the code is returned.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.ModifyPswdByMobileResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.ModifyPswdByMobileEntity;

public class ModifyPswdByMobileTask extends ServerErrorHandler {
	public ModifyPswdByMobileEntity request;

	public ModifyPswdByMobileTask() {
		super();
		// RequestCodes.MODIFY_PSWD_BY_MOBILE, which is 17, the code RequestCodes lists for
		// password reset.
		lastCode = RequestCodes.MODIFY_PSWD_BY_MOBILE;
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setRequest(ModifyPswdByMobileEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		ModifyPswdByMobileResponse res = UserRequests.modifyPswdByMobile(session,request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
