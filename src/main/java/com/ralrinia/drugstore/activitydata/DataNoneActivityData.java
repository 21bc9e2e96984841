/*
 * Supplies a FactoryProductTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.FactoryProductTask;

//厂家商品列表
public class DataNoneActivityData extends BaseActivityData {
	public DataNoneActivityData() {
		super();
	}

	public DataNoneActivityData(String datamark) {
		super(datamark);
		showdata = new FactoryProductTask(datamark);
	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new FactoryProductTask(datamark);
	}
}
