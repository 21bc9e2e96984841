/*
 * Asks the server whether a user exists, using the entity from setRequest and the Account's
 * session, and stores the reply's isExist string in userExistsInfo for the caller. Server errors
 * are shown, and the boolean result is the success check of the response code.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.QueryUserExistsResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.QueryUserExistsEntity;

public class QueryUserExistsTask extends ServerErrorHandler {
	public QueryUserExistsEntity request;
	/**
	 * Null until onResult runs; afterwards it holds res.isExist as sent, even when the code is not
	 * a success.
	 */
	public String userExistsInfo;

	public QueryUserExistsTask() {
		super();
		// RequestCodes.QUERY_USER_EXISTS, which is 40; enabled starts false.
		lastCode = RequestCodes.QUERY_USER_EXISTS;
		busy = false;
		enabled = false;
		showToast = false;
	}

	public void setRequest(QueryUserExistsEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		HttpManager session = ((Account) obj).getSession();
		QueryUserExistsResponse res = UserRequests.queryUserExists(session,request);
		userExistsInfo = res.isExist;
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
