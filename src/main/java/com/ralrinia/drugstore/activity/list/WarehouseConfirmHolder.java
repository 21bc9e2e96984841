/*
 * Warehouse row on the order confirmation screen, showing the shipping-warehouse label followed by
 * a Shop's name.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;

import entity.Shop;

public class WarehouseConfirmHolder extends OrderItemBase {
	private TextView warehouseView;

	public WarehouseConfirmHolder(Context context, ViewGroup parent, Notifier listener) {
		super(context, parent, R.layout.order_confirm_warehouse, listener);
	}

	@Override
	public void initViews() {
		warehouseView = (TextView) findViewById(R.id.warehouse_text);
		// Root-view clicks go to this holder's onClick, which is empty.
		getRootView().setOnClickListener(this);
	}

	@Override
	public void initEvents() {
	}

	@Override
	public void initData() {
	}

	@Override
	public void bindData(Object data) {
		super.bindData(data);
		// Null data leaves the previous text in place. Non-null data must be a Shop.
		if (data != null) {
			Shop shop = (Shop)data;
			warehouseView.setText("发货仓："+shop.getShop_name());
		}
	}
	
	@Override
	public void onClick(View v) {
	}
}
