/*
 * Click handler for one product row. On click it asks the owning OrderDetailHolder to open product
 * detail, passing the stored OrderItem's product id under a fixed key.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.View;

import entity.OrderItem;

class OrderItemClickListener implements View.OnClickListener {
	final OrderDetailHolder owner;
	private final OrderItem item;

	OrderItemClickListener(OrderDetailHolder owner, OrderItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		String argName = "AKEY_ProductDetail";
		owner.gotoOtherActivity(argName, item.getProduct_id());
	}
}
