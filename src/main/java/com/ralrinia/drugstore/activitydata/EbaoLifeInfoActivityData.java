/*
 * Supplies an EbaoLifeInfoTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.EbaoLifeInfoTask;

//E保生活列表
public class EbaoLifeInfoActivityData extends BaseActivityData {
	public EbaoLifeInfoActivityData() {
		super();
	}

	public EbaoLifeInfoActivityData(String datamark) {
		super(datamark);
		showdata = new EbaoLifeInfoTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new EbaoLifeInfoTask(datamark);
	}
}
