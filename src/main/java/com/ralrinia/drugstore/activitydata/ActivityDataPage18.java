package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.MessageDetailTask;

//消息详情
public class ActivityDataPage18 extends BaseActivityData {
	public ActivityDataPage18() {
		super();
	}

	public ActivityDataPage18(String datamark) {
		super(datamark);
		showdata = new MessageDetailTask(datamark);

	}

	@Override
	public ServiceAction GetNewShowdata() {
		// Returns a new MessageDetailTask for the same datamark each call; nothing from the
		// current showdata is kept.
		return new MessageDetailTask(datamark);
	}
}
