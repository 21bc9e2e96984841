/*
 * Supplies a ShoppingCartTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.ShoppingCartTask;

//购物车
public class ShoppingCartListActivityData extends BaseActivityData {
	public ShoppingCartListActivityData() {
		super();
	}

	public ShoppingCartListActivityData(String datamark) {
		super(datamark);
		showdata = new ShoppingCartTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new ShoppingCartTask(datamark);
	}
}
