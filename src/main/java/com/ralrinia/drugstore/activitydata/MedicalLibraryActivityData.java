/*
 * Supplies a Recommend18Task as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.Recommend18Task;

//门店商品商品推荐
public class MedicalLibraryActivityData extends BaseActivityData {
	public MedicalLibraryActivityData() {
		super();
	}

	public MedicalLibraryActivityData(String datamark) {
		super(datamark);
		showdata = new Recommend18Task(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new Recommend18Task(datamark);
	}
}
