/*
 * Unbinds a life card by passing the entity from setRequest to UserRequests.unbindEbaoLifeCard
 * over the Account's session; it shows any server error and returns the success check of the
 * response code. It matches BindEbaoLifeCardTask apart from its code and a false showToast.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.user.UnbindEbaoLifeCardResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.UnbindEbaoLifeCardEntity;

public class UnbindEbaoLifeCardTask extends ServerErrorHandler {
	public UnbindEbaoLifeCardEntity request;

	public UnbindEbaoLifeCardTask() {
		// RequestCodes.UNBIND_EBAO_LIFE_CARD, which is 7.
		lastCode = RequestCodes.UNBIND_EBAO_LIFE_CARD;
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(UnbindEbaoLifeCardEntity request) {
		this.request = request;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		UnbindEbaoLifeCardResponse response = UserRequests.unbindEbaoLifeCard(
				session, request);
		showServerError(app, response.code, response.message);
		return isSuccessCode(response.code);
	}

}
