/*
 * Supplies a CachedRecommendTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.CachedRecommendTask;

//购买过的商品推荐
public class HomeActivityData extends BaseActivityData {
	public HomeActivityData() {
		super();
	}

	public HomeActivityData(String datamark) {
		super(datamark);
		showdata = new CachedRecommendTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new CachedRecommendTask(datamark);
	}
}
