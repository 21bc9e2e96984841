/*
 * Supplies a SortedAreaTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.SortedAreaTask;

//商品区域分类
public class SortedAreaActivityData extends BaseActivityData {
	public SortedAreaActivityData() {
		super();
	}

	public SortedAreaActivityData(String datamark) {
		super(datamark);
		showdata = new SortedAreaTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new SortedAreaTask(datamark);
	}
}
