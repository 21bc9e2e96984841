/*
 * Fetches how many products the current account has in its cart and keeps the value as a string in
 * cartProductsCount. onResult builds a fresh request entity with no fields set, sends it with the
 * Account's session, stores recNum, shows any server error and returns isSuccessCode of the reply
 * code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.shoppingcart.GetCartProductsCountResponse;
import drugstore.protocal.shoppingcart.ShoppingCartApi;
import drugstore.protocal.shoppingcart.entity.GetCartProductsCountEntity;

public class GetCartProductsCountTask extends ServerErrorHandler{
	public String cartProductsCount = "";

	public GetCartProductsCountTask() {
		busy = false;
		enabled = false;
		showToast = false;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		GetCartProductsCountEntity getCartProductsCountEntity = new GetCartProductsCountEntity();
		GetCartProductsCountResponse getCartProductsCountResponse = ShoppingCartApi.getCartProductsCount(((Account)param).getSession(), getCartProductsCountEntity);
		// recNum is stored before the code is checked, so a failed reply still overwrites the
		// previous count.
		this.cartProductsCount = getCartProductsCountResponse.recNum;
		showServerError(app, getCartProductsCountResponse.code, getCartProductsCountResponse.message);

		return isSuccessCode(getCartProductsCountResponse.code);
	}
}
