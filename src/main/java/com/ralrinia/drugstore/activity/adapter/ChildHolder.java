/*
 * Row tag for a cart child view, pairing the owning adapter with the ProductConfirmHolder that
 * binds each cart.
 */
package com.ralrinia.drugstore.activity.adapter;

import com.ralrinia.drugstore.activity.list.ProductConfirmHolder;

public class ChildHolder {
	final CartExpandableAdapter adapter;
	
	public ProductConfirmHolder childView;
	
	public ChildHolder(CartExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
