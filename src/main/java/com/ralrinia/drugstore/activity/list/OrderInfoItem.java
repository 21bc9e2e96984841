/*
 * Shows an order row's package count, item count, total price including freight, and freight
 * amount, all taken from the row's OrderPay data.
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

public class OrderInfoItem extends OrderItemBase {
	protected TextView packageCountText, productCountText, totalPriceText, transPriceText;
	
	public OrderInfoItem(Context context, ViewGroup parent, Notifier notifier) {
		super(context, parent,R.layout.my_order_list_item_info,notifier);
	}

	@Override
	public void initViews() {
		packageCountText = (TextView) findViewById(R.id.info_package_count);
		productCountText = (TextView) findViewById(R.id.info_product_count);
		totalPriceText = (TextView) findViewById(R.id.info_total_price);
		transPriceText = (TextView) findViewById(R.id.info_trans_price);
	}
	
	@Override
	public void bindData(Object data) {
		OrderRow row = (OrderRow) data;
		if(row != null) {
			OrderPay payOrder = row.payOrder;
			// When payOrder or order is missing, nothing is written and the texts keep whatever
			// they showed before.
			if(payOrder != null && row.order != null) {
				packageCountText.setText(row.orderCount + "个包裹");
				productCountText.setText("共"+row.itemCount+"件商品");
				NumberUtils.toFloat(payOrder.getTotal_money());
				float totalMoney = NumberUtils.toFloat(payOrder.getOrder_money());
				float transPrice = NumberUtils.toFloat(payOrder.getTrans_money());
				
				// The displayed total is order_money plus trans_money, rounded to two decimals.
				// For example, "10.5" and "6" give 16.5, which is then formatted.
				totalPriceText.setText("￥" + PriceFormatter.formatPrice(PriceFormatter.roundToTwoDecimals(totalMoney+transPrice)));
				transPriceText.setText("(含运费" + PriceFormatter.formatPrice(transPrice) + ")");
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
