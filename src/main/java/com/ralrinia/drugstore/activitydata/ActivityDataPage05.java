package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.UserShopTask;

//收藏用户店铺
public class ActivityDataPage05 extends BaseActivityData {
	public ActivityDataPage05() {
		super();
	}

	public ActivityDataPage05(String datamark) {
		super(datamark);
		showdata = new UserShopTask(datamark);

	}

	@Override
	public ServiceAction GetNewShowdata() {
		// Returns a new UserShopTask for the same datamark each call; nothing from the current
		// showdata is kept.
		return new UserShopTask(datamark);
	}
}
