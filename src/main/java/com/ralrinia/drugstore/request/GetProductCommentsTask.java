/*
 * Fetches comments on a product and keeps the whole reply in productComments for the caller to
 * read. setProductCommentsEntity supplies the query; onResult sends it with the Account's session,
 * stores the reply, shows any server error and returns isSuccessCode of the reply code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetProductCommentsResponse;
import drugstore.protocal.foreground.entity.GetProductCommentsEntity;

public class GetProductCommentsTask extends ServerErrorHandler {
	public GetProductCommentsResponse productComments;
	/**
	 * Private, so the setter is the only way to supply it; if the setter is never called, null is
	 * passed to getProductComments.
	 */
	private GetProductCommentsEntity productCommentsEntity;

	public GetProductCommentsTask() {
		this.lastCode = RequestCodes.PRODUCT_COMMENTS;
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setProductCommentsEntity(GetProductCommentsEntity productCommentsEntity) {
		this.productCommentsEntity = productCommentsEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		GetProductCommentsResponse productCommentsResponse = ForegroundApi.getProductComments(((Account)param).getSession(), productCommentsEntity);
		this.productComments = productCommentsResponse;
		showServerError(app, productCommentsResponse.code, productCommentsResponse.message);
		return isSuccessCode(productCommentsResponse.code);
	}
}
