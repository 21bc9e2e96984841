/*
 * Sends a coupon-activation request through the session of the Account passed to onResult, shows
 * any server error, and returns whether the response code counts as success. Callers must call
 * setRequest before the task runs.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.ActivateCouponResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.ActivateCouponEntity;

public class ActivateCouponTask extends ServerErrorHandler {
	public ActivateCouponEntity request;

	public ActivateCouponTask() {
		super();
		// lastCode is taken from RequestCodes.ACTIVATE_COUPON, which is 21.
		lastCode = RequestCodes.ACTIVATE_COUPON;
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(ActivateCouponEntity request) {
		this.request = request;
	}
	
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException here.
		HttpManager session = ((Account) obj).getSession();
		ActivateCouponResponse res = UserRequests.activateCoupon(session,
				request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
