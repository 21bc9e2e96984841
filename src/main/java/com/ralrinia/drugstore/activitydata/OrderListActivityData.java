/*
 * Holds a UserOrdersPage as the order list's shown data and keeps its order-state filter across
 * rebuilds.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.UserOrdersPage;

//订单列表
public class OrderListActivityData extends BaseActivityData {
	public OrderListActivityData() {
		super();
	}

	public OrderListActivityData(String datamark) {
		super(datamark);
		showdata = new UserOrdersPage(datamark);
	}

	/**
	 * Copies orderState from the current page, if there is one, so a refreshed list keeps showing
	 * the same state.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		UserOrdersPage newshowdata = new UserOrdersPage(datamark);
		if (showdata != null) {
			newshowdata.orderState = ((UserOrdersPage) showdata).orderState;
		}
		return newshowdata;
	}
}
