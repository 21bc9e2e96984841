/*
 * Adds or edits a delivery address by sending the entity from setRequest through
 * UserRequests.opReceiveAddr on the Account's session, then shows any server error and returns the
 * success check of the response code.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.OpReceiveAddrResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.OpReceiveAddrEntity;

public class OpReceiveAddrTask extends ServerErrorHandler {
	public OpReceiveAddrEntity request;

	public OpReceiveAddrTask() {
		super();
		// lastCode takes RequestCodes.ADD_ORDER, which is 3, the same value that AddOrderTask
		// uses.
		lastCode = RequestCodes.ADD_ORDER;
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(OpReceiveAddrEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		OpReceiveAddrResponse response = UserRequests.opReceiveAddr(session,request);
		showServerError(app, response.code, response.message);
		return isSuccessCode(response.code);
	}

}
