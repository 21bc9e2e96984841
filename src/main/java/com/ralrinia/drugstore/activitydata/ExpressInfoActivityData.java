/*
 * Supplies an ExpressInfoTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.ExpressInfoTask;

//快递选择
public class ExpressInfoActivityData extends BaseActivityData {
	public ExpressInfoActivityData() {
		super();
	}

	public ExpressInfoActivityData(String datamark) {
		super(datamark);
		showdata = new ExpressInfoTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new ExpressInfoTask(datamark);
	}
}
