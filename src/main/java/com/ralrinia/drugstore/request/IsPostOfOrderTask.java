/*
 * Sends an is-post-of-order query through ShoppingCartApi for the current account and returns
 * whether the reply code is a success code. The entity set through setIsPostOfOrderEntity is sent
 * with the Account's session. The reply's code and message go to showServerError, and nothing else
 * from the reply is kept.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.shoppingcart.IsPostOfOrderResponse;
import drugstore.protocal.shoppingcart.ShoppingCartApi;
import drugstore.protocal.shoppingcart.entity.IsPostOfOrderEntity;

public class IsPostOfOrderTask extends ServerErrorHandler {
	public IsPostOfOrderEntity isPostOfOrderEntity;

	public IsPostOfOrderTask() {
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setIsPostOfOrderEntity(IsPostOfOrderEntity isPostOfOrderEntity) {
		this.isPostOfOrderEntity = isPostOfOrderEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		IsPostOfOrderResponse isPostOfOrderResponse =  ShoppingCartApi.isPostOfOrder(((Account)param).getSession(), isPostOfOrderEntity);
		showServerError(app, isPostOfOrderResponse.code, isPostOfOrderResponse.message);
		return isSuccessCode(isPostOfOrderResponse.code);
	}
}
