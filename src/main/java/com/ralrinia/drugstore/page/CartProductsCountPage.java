/*
 * Asks the shopping-cart service how many products are in the account's cart and keeps the answer
 * for the page. execute expects parameter to be an Account, whose session goes with the request.
 * The count is stored before the error report, so it holds the response's value whether or not the
 * code counts as success.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import com.project.hkw.account.Account;
import drugstore.protocal.shoppingcart.GetCartProductsCountResponse;
import drugstore.protocal.shoppingcart.ShoppingCartApi;
import drugstore.protocal.shoppingcart.entity.GetCartProductsCountEntity;

public class CartProductsCountPage extends ServiceAction {
	public CartProductsCountPage(String tag){
		super(tag);
		enabled = false;
	}
	
	/**
	 * Holds the response's recNum as returned; it is empty until execute runs.
	 */
	public String cartCount = "";
	
	@Override
	public boolean execute(AppInitializer app, Object parameter, int idx) {
		
		GetCartProductsCountEntity entity = new GetCartProductsCountEntity();
		GetCartProductsCountResponse result = ShoppingCartApi.getCartProductsCount(((Account)parameter).getSession(), entity);
		
		cartCount = result.recNum;
		
		AppLogger.log("Show_CartProductsCount"  , "updatedata Result  " + result.toString());
		this.reportError(app, result.code, result.message);
		
		return this.isSuccessCode(result.code);
	}


	@Override
	public void release() {
			
		
		
	}


	@Override
	public ServiceAction copy() {
		// The copy carries the tag and the last count, so it shows the same number without a new
		// request.
		CartProductsCountPage result = new CartProductsCountPage(name);
		result.cartCount = cartCount;
		return result;
	}
	
}
