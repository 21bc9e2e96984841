/*
 * Shows an order's number and creation time, each with a Chinese label.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;

import entity.Order;

public class OrderTimeItem extends OrderItemBase {
	protected TextView orderNoText, timeText;
	
	public OrderTimeItem(Context context, ViewGroup parent, Notifier notifier) {
		super(context, parent,R.layout.my_order_list_item_time,notifier);
	}

	@Override
	public void initViews() {
		orderNoText = (TextView) findViewById(R.id.my_order_list_item_no);
		timeText = (TextView) findViewById(R.id.my_order_list_item_time);
	}
	
	@Override
	public void bindData(Object data) {
		super.bindData(data);
		// Unlike the other row pieces, this one binds an Order directly rather than an OrderRow. A
		// null order leaves both texts unchanged.
		Order order = (Order) data;
		if(order != null) {
			orderNoText.setText("订单编号：" + order.getOrder_no());
			timeText.setText("订单时间：" + order.getAdd_time());
		}
	}

	@Override
	public void initEvents() {}

	@Override
	public void initData() {}

	@Override
	public void onClick(View v) {}
}
