package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.EbaoLifeInfoTask;

//E保生活列表
public class ActivityDataPage11 extends BaseActivityData {
	public ActivityDataPage11() {
		super();
	}

	public ActivityDataPage11(String datamark) {
		super(datamark);
		showdata = new EbaoLifeInfoTask(datamark);

	}

	@Override
	public ServiceAction GetNewShowdata() {
		// Returns a new EbaoLifeInfoTask for the same datamark each call; nothing from the current
		// showdata is kept.
		return new EbaoLifeInfoTask(datamark);
	}
}
