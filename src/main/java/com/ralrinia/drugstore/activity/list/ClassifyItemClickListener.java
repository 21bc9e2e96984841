/*
 * Handles taps on ClassifyPopup's main category list. It stores the tapped category's id as the
 * search sub-type id and then has the popup select that category.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.View;
import android.widget.AdapterView;

//事件处理类，负责处理主类目Item的点击事件
class ClassifyItemClickListener implements AdapterView.OnItemClickListener {
	final ClassifyPopup owner;
	
	ClassifyItemClickListener(ClassifyPopup owner) {
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The category adapter must hold its list here, because a null ProductType would throw.
		owner.searchParams.setSubTypeId(
				owner.categoryAdapter.getProductType(position).getProduct_type_id());
		owner.selectCategory(position);
	}
}
