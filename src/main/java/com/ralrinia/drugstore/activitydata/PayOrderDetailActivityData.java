/*
 * Supplies a PayOrderPage as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.PayOrderPage;

//支付订单
public class PayOrderDetailActivityData extends BaseActivityData {
	public PayOrderDetailActivityData() {
		super();
	}

	public PayOrderDetailActivityData(String datamark) {
		super(datamark);
		showdata = new PayOrderPage(datamark);
	}

	/**
	 * Builds a fresh page for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new PayOrderPage(datamark);
	}
}
