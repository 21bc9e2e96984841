/*
 * Adds an item to the shopping cart by passing the entity set through setRequest to
 * ShoppingCartApi.addToCart with the session of the Account given to onResult. The response code
 * decides the return value after any server error has been shown.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.shoppingcart.AddToCartResponse;
import drugstore.protocal.shoppingcart.ShoppingCartApi;
import drugstore.protocal.shoppingcart.entity.AddToCartEntity;

public class AddToCartTask extends ServerErrorHandler {
	public AddToCartEntity request;

	public AddToCartTask() {
		super();
		// RequestCodes.ADD_TO_CART, which is 1.
		lastCode = RequestCodes.ADD_TO_CART;
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(AddToCartEntity request) {
		this.request = request;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		AddToCartResponse res = ShoppingCartApi.addToCart(session, request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}
}
