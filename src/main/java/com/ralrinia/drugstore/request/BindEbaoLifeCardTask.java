/*
 * Binds a life card for the logged-in account by sending the entity set through setRequest via
 * UserRequests.bindEbaoLifeCard on the Account's session. It shows any server error and returns
 * the success check of the response code.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.BindEbaoLifeCardResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.BindEbaoLifeCardEntity;

public class BindEbaoLifeCardTask extends ServerErrorHandler {
	public BindEbaoLifeCardEntity request;

	public BindEbaoLifeCardTask() {
		// RequestCodes.BIND_EBAO_LIFE_CARD, which is 8; showToast is true here, while the unbind
		// task sets it false.
		lastCode = RequestCodes.BIND_EBAO_LIFE_CARD;
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setRequest(BindEbaoLifeCardEntity request) {
		this.request = request;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		HttpManager session = ((Account) obj).getSession();
		BindEbaoLifeCardResponse response = UserRequests.bindEbaoLifeCard(
				session, request);
		showServerError(app, response.code, response.message);
		return isSuccessCode(response.code);
	}

}
