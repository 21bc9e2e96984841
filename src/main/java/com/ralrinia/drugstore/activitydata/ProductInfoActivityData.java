/*
 * Supplies a ProductInfoPage as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.ProductInfoPage;

//商品详情
public class ProductInfoActivityData extends BaseActivityData {
	public ProductInfoActivityData() {
		super();
	}

	public ProductInfoActivityData(String datamark) {
		super(datamark);
		showdata = new ProductInfoPage(datamark);
	}

	/**
	 * Builds a fresh page for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new ProductInfoPage(datamark);
	}
}
