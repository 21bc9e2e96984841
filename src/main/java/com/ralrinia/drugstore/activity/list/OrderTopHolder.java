/*
 * Header row of an order in the order list, filled from an OrderPay record. It shows the order
 * number and time with fixed labels, and turns the pay record's total_state into a status text.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.common.NumberUtils;

import entity.OrderPay;

public class OrderTopHolder extends OrderItemBase {
	private TextView orderNoView;
	private TextView orderTimeView;
	private TextView orderStateView;
	
	public OrderTopHolder(Context context, ViewGroup parent, Notifier listener) {
		super(context, parent, R.layout.my_order_list_item_top, listener);
	}

	@Override
	public void initViews() {
		orderNoView = (TextView) findViewById(R.id.my_order_list_item_top_no);
		orderTimeView = (TextView) findViewById(R.id.my_order_list_item_top_time);
		orderStateView = (TextView) findViewById(R.id.my_order_list_item_top_state);
	}

	@Override
	public void initEvents() {
	}

	@Override
	public void initData() {
	}

	@Override
	public void bindData(Object data) {
		// Null data leaves all three texts unchanged.
		if (data != null) {
			OrderPay pay = (OrderPay)data;
			orderNoView.setText("订单编号："+pay.getOrder_no());
			orderTimeView.setText("订单时间："+pay.getAdd_time());
			int total = NumberUtils.parseInt(pay.getTotal_state());
			// States 0 and 1 show the same awaiting-payment text. Any value not listed here, such
			// as 2 or 11, leaves the status text as it was.
			if (total == 0) {
				orderStateView.setText("买家待付款");
			} else if(total == 1){
				orderStateView.setText("买家待付款");
			} else if(total == 10){
				orderStateView.setText("订单关闭");
			} else if(total == 12){
				orderStateView.setText("订单退订中");
			} else if(total == 13){
				orderStateView.setText("订单退货中");
			} else if(total == 14){
				orderStateView.setText("售后处理中");
			}
		}
	}
	
	@Override
	public void onClick(View v) {
	}
}
