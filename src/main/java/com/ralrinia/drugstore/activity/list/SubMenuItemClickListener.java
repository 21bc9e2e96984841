package com.ralrinia.drugstore.activity.list;

import android.view.View;
import android.widget.AdapterView;

//事件处理类，负责处理子类目Item的点击事件
class SubMenuItemClickListener implements AdapterView.OnItemClickListener {
	final ClassifyPopup owner;
	
	SubMenuItemClickListener(ClassifyPopup owner) {
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Sets the chosen sub-category id, then opens the product list with the search params
		// as JSON.
		owner.searchParams.setThirdTypeId(
				owner.subCategoryAdapter.getProductType(position).getProduct_type_id());
		owner.gotoOtherActivity("AKEY_ProductList", owner.searchParams.toJson());
	}
}
