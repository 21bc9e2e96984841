/*
 * Supplies a UserInfoTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.UserInfoTask;

//用户信息
public class UserActivityData extends BaseActivityData {
	public UserActivityData() {
		super();
	}

	public UserActivityData(String datamark) {
		super(datamark);
		showdata = new UserInfoTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark, carrying nothing over from current showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new UserInfoTask(datamark);
	}
}
