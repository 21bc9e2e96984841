package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.OrderCountTask;

//订单数量
public class ActivityDataPage13 extends BaseActivityData {
	public ActivityDataPage13() {
		super();
	}

	public ActivityDataPage13(String datamark) {
		super(datamark);
		showdata = new OrderCountTask(datamark);

	}

	@Override
	public ServiceAction GetNewShowdata() {
		// Returns a new OrderCountTask for the same datamark each call; nothing from the current
		// showdata is kept.
		return new OrderCountTask(datamark);
	}
}
