/*
 * Row tag for ShopListAdapter, holding the OrderDetailHolder that rebinds the order each time the
 * row is shown.
 */
package com.ralrinia.drugstore.activity.adapter;

import com.ralrinia.drugstore.activity.list.OrderDetailHolder;

class ShopListHolder {
	final ShopListAdapter adapter;
	
	public OrderDetailHolder itemView;
	
	ShopListHolder(ShopListAdapter adapter) {
		this.adapter = adapter;
	}
}
