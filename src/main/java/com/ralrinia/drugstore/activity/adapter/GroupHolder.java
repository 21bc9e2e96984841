/*
 * Row tag for a shop group view, keeping the WarehouseConfirmHolder that CartExpandableAdapter
 * rebinds on each reuse.
 */
package com.ralrinia.drugstore.activity.adapter;

import com.ralrinia.drugstore.activity.list.WarehouseConfirmHolder;

class GroupHolder {
	final CartExpandableAdapter adapter;
	
	public WarehouseConfirmHolder groupView;
	
	GroupHolder(CartExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
