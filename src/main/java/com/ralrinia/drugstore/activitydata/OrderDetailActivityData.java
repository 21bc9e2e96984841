/*
 * Supplies an OrderDetailPage as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.OrderDetailPage;

//订单详情
public class OrderDetailActivityData extends BaseActivityData {
	public OrderDetailActivityData() {
		super();
	}

	public OrderDetailActivityData(String datamark) {
		super(datamark);
		showdata = new OrderDetailPage(datamark);
	}

	/**
	 * Builds a fresh page for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new OrderDetailPage(datamark);
	}
}
