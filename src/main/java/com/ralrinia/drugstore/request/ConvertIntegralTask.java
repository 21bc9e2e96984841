/*
 * Sends a convert-integral request for the current account and returns whether the reply code
 * counts as success. Unlike the order tasks beside it, onResult passes nothing to showServerError,
 * so a failed reply reaches the caller only as false.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.ConvertIntegralEntity;

public class ConvertIntegralTask extends ServerErrorHandler {
	public ConvertIntegralEntity convertIntegralEntity;

	public ConvertIntegralTask() {
		lastCode = RequestCodes.CONVERT_INTEGRAL;

		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setConvertIntegralEntity(ConvertIntegralEntity convertIntegralEntity) {
		this.convertIntegralEntity = convertIntegralEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		// Requires the entity to be set before this call.
		return isSuccessCode(UserRequests.convertIntegral(((Account)param).getSession(), convertIntegralEntity).code);
	}
}
