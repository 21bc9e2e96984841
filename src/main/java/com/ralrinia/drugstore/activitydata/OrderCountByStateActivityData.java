/*
 * Supplies an OrderCountTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.OrderCountTask;

//订单数量
public class OrderCountByStateActivityData extends BaseActivityData {
	public OrderCountByStateActivityData() {
		super();
	}

	public OrderCountByStateActivityData(String datamark) {
		super(datamark);
		showdata = new OrderCountTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new OrderCountTask(datamark);
	}
}
