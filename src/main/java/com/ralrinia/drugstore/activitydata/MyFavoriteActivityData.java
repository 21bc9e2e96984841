/*
 * Supplies a CollectionListTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.CollectionListTask;

//收藏夹列表
public class MyFavoriteActivityData extends BaseActivityData {
	public MyFavoriteActivityData() {
		super();
	}

	public MyFavoriteActivityData(String datamark) {
		super(datamark);
		showdata = new CollectionListTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new CollectionListTask(datamark);
	}
}
