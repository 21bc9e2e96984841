/*
 * Updates a dose reminder's enable setting through ForegroundApi.updateDoseRemindEnable, using the
 * entity from setRequest and the session of the Account given to onResult; any server error is
 * shown and the success check of the response code is returned.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.UpdateDoseRemindEnableResponse;
import drugstore.protocal.foreground.entity.UpdateDoseRemindEnableEntity;

public class UpdateDoseRemindEnableTask extends ServerErrorHandler {
	public UpdateDoseRemindEnableEntity request;

	public UpdateDoseRemindEnableTask() {
		// No lastCode is set, so the superclass value stays; showToast is true.
		super();
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setRequest(UpdateDoseRemindEnableEntity request) {
		this.request = request;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		UpdateDoseRemindEnableResponse res = ForegroundApi.updateDoseRemindEnable(session,
				request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
