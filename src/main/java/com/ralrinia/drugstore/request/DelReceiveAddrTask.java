/*
 * Deletes a delivery address by sending the entity given to setRequest through
 * UserRequests.delReceiveAddr with the Account session from onResult, then shows any server error
 * and returns whether the response code is a success.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.DelReceiveAddrResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.DelReceiveAddrEntity;

public class DelReceiveAddrTask extends ServerErrorHandler {
	public DelReceiveAddrEntity request;

	public DelReceiveAddrTask() {
		// RequestCodes.DEL_RECEIVE_ADDR, which is 23.
		lastCode = RequestCodes.DEL_RECEIVE_ADDR;
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(DelReceiveAddrEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; a different type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		DelReceiveAddrResponse res = UserRequests.delReceiveAddr(session,request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
