/*
 * Loads the account's cart with get_flag "-1" and keeps the response's carts in cartList. copy
 * gives the new task its own ArrayList holding the same cart entries. List membership can then
 * change independently, while the entries themselves stay shared.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.shoppingcart.GetCartProductListResponse;
import drugstore.protocal.shoppingcart.ShoppingCartApi;
import drugstore.protocal.shoppingcart.entity.GetCartProductListEntity;

import java.util.ArrayList;

public class ShoppingCartTask extends ServiceAction {

	public ArrayList cartList = new ArrayList();

	public ShoppingCartTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetCartProductListEntity param = new GetCartProductListEntity();
		param.setGet_flag("-1");

		GetCartProductListResponse rs = ShoppingCartApi
				.getCartProductList(((Account) (input)).getContext(), param);

		// Replaces the initial empty list on every run, including runs whose code is a failure.
		cartList = rs.carts;
		AppLogger.log("Show_ShoppingCartList", "updatedata Result  "
				+ rs.toString());
		reportError(ai, rs.code, rs.message);
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		ShoppingCartTask newtask = new ShoppingCartTask(name);
		newtask.cartList = new ArrayList(cartList);
		return newtask;
	}
}
