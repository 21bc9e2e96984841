package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.ReceiveAddressTask;

//收货地址列表
public class ActivityDataPage01 extends BaseActivityData {
	public ActivityDataPage01() {
		super();
	}

	public ActivityDataPage01(String datamark) {
		super(datamark);
		showdata = new ReceiveAddressTask(datamark);

	}

	@Override
	public ServiceAction GetNewShowdata() {
		// Returns a new ReceiveAddressTask for the same datamark each call; nothing from the
		// current showdata is kept.
		return new ReceiveAddressTask(datamark);
	}
}
