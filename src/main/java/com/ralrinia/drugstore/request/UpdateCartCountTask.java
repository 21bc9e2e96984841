/*
 * Changes an item's quantity in the shopping cart by sending the entity from setRequest through
 * ShoppingCartApi.updateCartCount with the session of the Account given to onResult. The return
 * value is the success check of the response code, taken after any server error has been shown.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.shoppingcart.ShoppingCartApi;
import drugstore.protocal.shoppingcart.UpdateCartCountResponse;
import drugstore.protocal.shoppingcart.entity.UpdateCartCountEntity;

import entity.Cart;

public class UpdateCartCountTask extends ServerErrorHandler {
	public UpdateCartCountEntity request;
	public Cart cart;

	public UpdateCartCountTask() {
		super();
		// RequestCodes.UPDATE_CART_COUNT, which is 35.
		lastCode = RequestCodes.UPDATE_CART_COUNT;
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(UpdateCartCountEntity request) {
		this.request = request;
	}
	public void setCart(Cart cart) {
		this.cart = cart;
	}
	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		UpdateCartCountResponse res = ShoppingCartApi.updateCartCount(session,request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}


}
