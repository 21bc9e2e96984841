/*
 * Supplies a MessageListTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.MessageListTask;

//消息列表
public class MessageListActivityData extends BaseActivityData {
	public MessageListActivityData() {
		super();
	}

	public MessageListActivityData(String datamark) {
		super(datamark);
		showdata = new MessageListTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new MessageListTask(datamark);
	}
}
