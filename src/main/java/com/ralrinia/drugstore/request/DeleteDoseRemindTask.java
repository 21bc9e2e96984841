/*
 * Deletes a dose reminder for the current account through ForegroundApi and reports success as a
 * boolean. The caller sets deleteDoseRemindEntity, then onResult sends it with the Account's
 * session, shows the reply's code and message through showServerError and returns isSuccessCode of
 * that code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.foreground.DeleteDoseRemindResponse;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.entity.DeleteDoseRemindEntity;

public class DeleteDoseRemindTask extends ServerErrorHandler{
	public DeleteDoseRemindEntity deleteDoseRemindEntity;

	public DeleteDoseRemindTask() {
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setDeleteDoseRemindEntity(DeleteDoseRemindEntity deleteDoseRemindEntity) {
		this.deleteDoseRemindEntity = deleteDoseRemindEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		// param must be a non-null Account; otherwise the cast or the getSession call throws.
		DeleteDoseRemindResponse deleteDoseRemindResponse = ForegroundApi.deleteDoseRemind(((Account)param).getSession(),deleteDoseRemindEntity);
		showServerError(app, deleteDoseRemindResponse.code, deleteDoseRemindResponse.message);
		return isSuccessCode(deleteDoseRemindResponse.code);
	}
}
