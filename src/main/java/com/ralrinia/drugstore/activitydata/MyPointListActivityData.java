/*
 * Supplies an IntegralLogTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.IntegralLogTask;

//积分流水记录列表
public class MyPointListActivityData extends BaseActivityData {
	public MyPointListActivityData() {
		super();
	}

	public MyPointListActivityData(String datamark) {
		super(datamark);
		showdata = new IntegralLogTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new IntegralLogTask(datamark);
	}
}
