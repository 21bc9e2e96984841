/*
 * Supplies a UserShopTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.UserShopTask;

//收藏用户店铺
public class UserShopInfoActivityData extends BaseActivityData {
	public UserShopInfoActivityData() {
		super();
	}

	public UserShopInfoActivityData(String datamark) {
		super(datamark);
		showdata = new UserShopTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new UserShopTask(datamark);
	}
}
