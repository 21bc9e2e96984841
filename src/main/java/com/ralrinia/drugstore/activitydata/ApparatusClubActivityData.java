/*
 * Supplies an ApparatusClubTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.ApparatusClubTask;

//器械专卖推荐
public class ApparatusClubActivityData extends BaseActivityData {
	public ApparatusClubActivityData() {
		super();
	}

	public ApparatusClubActivityData(String datamark) {
		super(datamark);
		showdata = new ApparatusClubTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new ApparatusClubTask(datamark);
	}
}
