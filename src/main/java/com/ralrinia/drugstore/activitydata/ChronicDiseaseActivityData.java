/*
 * Supplies a DefaultRecommendTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.DefaultRecommendTask;

//默认商品推荐
public class ChronicDiseaseActivityData extends BaseActivityData {
	public ChronicDiseaseActivityData() {
		super();
	}

	public ChronicDiseaseActivityData(String datamark) {
		super(datamark);
		showdata = new DefaultRecommendTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new DefaultRecommendTask(datamark);
	}
}
