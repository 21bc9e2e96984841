/*
 * Supplies a MessageDetailTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.MessageDetailTask;

//消息详情
public class MessageDetailActivityData extends BaseActivityData {
	public MessageDetailActivityData() {
		super();
	}

	public MessageDetailActivityData(String datamark) {
		super(datamark);
		showdata = new MessageDetailTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new MessageDetailTask(datamark);
	}
}
