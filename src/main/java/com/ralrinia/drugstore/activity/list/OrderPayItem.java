/*
 * Shows how much of an order has already been paid and how much is still due, from the row's
 * OrderPay amounts.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PriceFormatter;

import drugstore.protocal.order.OrderRow;

import entity.OrderPay;

public class OrderPayItem extends OrderItemBase {
	private TextView leftText, paidText;

	public OrderPayItem(Context context, ViewGroup parent, Notifier notifier) {
		super(context, parent, R.layout.my_order_list_item_pay, notifier);
	}

	@Override
	public void initViews() {
		leftText = (TextView) findViewById(R.id.pay_left);
		paidText = (TextView) findViewById(R.id.pay_already);
	}

	@Override
	public void bindData(Object data) {
		super.bindData(data);
		OrderRow row = (OrderRow) data;
		if (row != null) {
			OrderPay payOrder = row.payOrder;
			// Both texts are left unchanged when payOrder or order is missing.
			if (payOrder != null && row.order != null) {
				NumberUtils.toFloat(payOrder.getTotal_money());
				
				float totalMoney = NumberUtils.toFloat(payOrder.getOrder_money());
				float transPrice = NumberUtils.toFloat(payOrder.getTrans_money());
				float paidPrice = NumberUtils.toFloat(payOrder.getEb_pay_money());

				paidText.setText("已付：￥" + PriceFormatter.formatPrice(paidPrice) + "，");
				// Amount due is order_money plus trans_money minus eb_pay_money, rounded to two
				// decimals. For example, 100 + 10 - 30 gives 80.
				leftText.setText( "￥" + PriceFormatter.formatPrice(PriceFormatter.roundToTwoDecimals(totalMoney+transPrice-paidPrice)));
			}
		}
	}

	@Override
	public void initEvents() {}

	@Override
	public void initData() {}

	@Override
	public void onClick(View v) {}
}
