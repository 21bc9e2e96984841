package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.IntegralLogTask;

//积分流水记录列表
public class ActivityDataPage20 extends BaseActivityData {
	public ActivityDataPage20() {
		super();
	}

	public ActivityDataPage20(String datamark) {
		super(datamark);
		showdata = new IntegralLogTask(datamark);

	}

	@Override
	public ServiceAction GetNewShowdata() {
		// Returns a new IntegralLogTask for the same datamark each call; nothing from the current
		// showdata is kept.
		return new IntegralLogTask(datamark);
	}
}
