/*
 * Removes an item from the user's collection through ForegroundApi and reports success as a
 * boolean. Set deleteUserCollectionEntity first; onResult sends it with the Account's session,
 * gives the reply's code and message to showServerError and returns isSuccessCode of the code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.foreground.DeleteUserCollectionResponse;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.entity.DeleteUserCollectionEntity;

public class DeleteUserCollectionTask extends ServerErrorHandler {
	public DeleteUserCollectionEntity deleteUserCollectionEntity;

	/**
	 * Unlike the order tasks, enabled and showToast start as false here; lastCode and busy are set
	 * the same way as theirs.
	 */
	public DeleteUserCollectionTask() {
		lastCode = RequestCodes.DELETE_USER_COLLECTION;

		busy = false;
		enabled = false;
		showToast = false;
	}

	public void setDeleteUserCollectionEntity(DeleteUserCollectionEntity deleteUserCollectionEntity) {
		this.deleteUserCollectionEntity = deleteUserCollectionEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		DeleteUserCollectionResponse deleteUserCollectionResponse = ForegroundApi.deleteUserCollection(((Account)param).getSession(), deleteUserCollectionEntity);
		showServerError(app, deleteUserCollectionResponse.code, deleteUserCollectionResponse.message);
		return isSuccessCode(deleteUserCollectionResponse.code);
	}
}
