/*
 * Updates dose timing by passing the entity from setRequest to ForegroundApi.opDoseTime with the
 * session of the Account given to onResult; any server error is shown and the success check of the
 * response code is returned.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.OpDoseTimeResponse;
import drugstore.protocal.foreground.entity.OpDoseTimeEntity;

public class OpDoseTimeTask extends ServerErrorHandler {
	public OpDoseTimeEntity request;

	/**
	 * No lastCode is set here, so the superclass value stays.
	 */
	public OpDoseTimeTask() {
		super();
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(OpDoseTimeEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		OpDoseTimeResponse res = ForegroundApi.opDoseTime(session,request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
