/*
 * Supplies a TypeListTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.TypeListTask;

//类型列表
public class TypeListAllActivityData extends BaseActivityData {
	public TypeListAllActivityData() {
		super();
	}

	public TypeListAllActivityData(String datamark) {
		super(datamark);
		showdata = new TypeListTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark, carrying nothing over from current showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new TypeListTask(datamark);
	}
}
