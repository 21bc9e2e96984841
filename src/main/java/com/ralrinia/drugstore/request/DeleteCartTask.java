/*
 * Deletes the shopping-cart entries described by deleteCartEntity for the current account.
 * onResult sends the entity through ShoppingCartApi with the account's session, passes the reply's
 * code and message to showServerError, then returns isSuccessCode of that code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.shoppingcart.DeleteCartResponse;
import drugstore.protocal.shoppingcart.ShoppingCartApi;
import drugstore.protocal.shoppingcart.entity.DeleteCartEntity;

public class DeleteCartTask extends ServerErrorHandler {
	public DeleteCartEntity deleteCartEntity;

	public DeleteCartTask() {
		lastCode = RequestCodes.DELETE_CART;

		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setDeleteCartEntity(DeleteCartEntity deleteCartEntity) {
		this.deleteCartEntity = deleteCartEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		// param is cast to Account; set the entity before this call, since nothing here checks it.
		DeleteCartResponse deleteCartResponse = ShoppingCartApi.deleteCart(((Account)param).getSession(), deleteCartEntity);
		showServerError(app, deleteCartResponse.code, deleteCartResponse.message);
		return isSuccessCode(deleteCartResponse.code);
	}
}
