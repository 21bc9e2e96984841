/*
 * Supplies a DoseRemindTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.DoseRemindTask;

//用药提醒列表
public class DoseRemindListActivityData extends BaseActivityData {
	public DoseRemindListActivityData() {
		super();
	}

	public DoseRemindListActivityData(String datamark) {
		super(datamark);
		showdata = new DoseRemindTask(datamark);
	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new DoseRemindTask(datamark);
	}
}
