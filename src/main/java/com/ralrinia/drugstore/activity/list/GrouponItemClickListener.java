/*
 * Sends any tap on a group-buying grid cell to the product detail screen with argument "0",
 * whatever the tapped position or id.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.View;
import android.widget.AdapterView;

class GrouponItemClickListener implements AdapterView.OnItemClickListener {
	final HomeHeaderView page;
	
	GrouponItemClickListener(HomeHeaderView page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 跳转至商品详情。
		page.gotoOtherActivity("AKEY_ProductDetail", "0");
	}

}
