/*
 * Supplies a CartProductsCountPage as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.CartProductsCountPage;

//购物车商品数量
public class ShoppingCartCountActivityData extends BaseActivityData {
	public ShoppingCartCountActivityData() {
		super();
	}

	public ShoppingCartCountActivityData(String datamark) {
		super(datamark);
		showdata = new CartProductsCountPage(datamark);

	}

	/**
	 * Builds a fresh page for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new CartProductsCountPage(datamark);
	}
}
