/*
 * Supplies a HealthClubTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.HealthClubTask;

//诊所信息
public class HealthClubActivityData extends BaseActivityData {
	public HealthClubActivityData() {
		super();
	}

	public HealthClubActivityData(String datamark) {
		super(datamark);
		showdata = new HealthClubTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new HealthClubTask(datamark);
	}
}
