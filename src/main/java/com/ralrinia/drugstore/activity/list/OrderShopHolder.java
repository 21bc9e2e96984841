package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.ViewGroup;

import com.ralrinia.drugstore.activity.cart.Notifier;

import entity.Order;

/**
 * Reuses the warehouse row for a plain Order, with the state text always blank.
 */
public class OrderShopHolder extends OrderWarehouseHolder{

	
	public OrderShopHolder(Context context, ViewGroup parent, Notifier listener) {
		super(context, parent, listener);
	}

	/**
	 * Does not call super, so the parent's OrderRow cast is never reached with an Order.
	 */
	@Override
	public void bindData(Object data) {
		Order order = (Order)data;
		if (order != null) {
			warehouseView.setText(order.getShop_addr()+"#0"+order.getShop_id()+"号仓");	
			orderStateView.setText("");
		}
	}
}
