/*
 * Adds an entry to the user's collection through ForegroundApi using the request from setRequest,
 * and keeps the raw response code in resultCode so callers can read the exact code, not only the
 * boolean that onResult returns.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.foreground.AddUserCollectionResponse;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.entity.AddUserCollectionEntity;

public class AddUserCollectionTask extends ServerErrorHandler {
	public AddUserCollectionEntity request;
	public int resultCode = 0;

	/**
	 * super() is not written out here, but Java still calls the no-argument superclass constructor
	 * first; enabled starts false in this task.
	 */
	public AddUserCollectionTask() {
		busy = false;
		enabled = false;
		showToast = false;
		lastCode = RequestCodes.ADD_USER_COLLECTION;
	}

	public void setRequest(AddUserCollectionEntity request) {
		this.request = request;
	}
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		HttpManager session = ((Account) obj).getSession();
		AddUserCollectionResponse res = ForegroundApi.addUserCollection(session, request);
		// Stored before showServerError, so resultCode reflects this call even on failure; it
		// stays 0 until onResult has run once.
		resultCode = res.code;
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
