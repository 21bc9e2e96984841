/*
 * Builds the whole detail view of one order inside a single LinearLayout each time an Order is
 * bound. The container is emptied, then filled in a fixed order: a shop row and a summary row,
 * both bound with the Order, then one ProductItemHolder per item. The items come from the
 * listener, which must be an OrderDetailModel, not from the Order. Each product row gets an
 * OrderItemClickListener that opens product detail for that item.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.cart.OrderDetailModel;

import entity.Order;
import entity.OrderItem;

import java.util.ArrayList;

public class OrderDetailHolder extends OrderItemBase {
	
	private LinearLayout containerView;

	private OrderShopHolder shopHolder;
	private OrderSummaryHolder summaryHolder;
	private ProductItemHolder itemHolders[];
	
	public OrderDetailHolder(Context context, ViewGroup parent, Notifier listener) {
		super(context, parent, R.layout.order_detail_list_item, listener);
	}

	@Override
	public void initViews() {
		containerView = (LinearLayout) findViewById(R.id.order_detail_item);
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
		Order order = (Order)data;
		if (order != null) {
			// Emptied first so that binding again does not stack rows. A null Order skips all of
			// this and leaves the old rows in place.
			containerView.removeAllViews();
			shopHolder = new OrderShopHolder(getContext(), containerView, listener);
			containerView.addView(shopHolder.getRootView());
			shopHolder.bindData(order);
			
			summaryHolder = new OrderSummaryHolder(getContext(), containerView, listener);
			containerView.addView(summaryHolder.getRootView());
			summaryHolder.bindData(order);
			
			// This cast fails unless the listener is an OrderDetailModel.
			ArrayList<OrderItem> items = ((OrderDetailModel)listener).getItems();
			int size = items.size();
			if (size == 0) {
				return;
			}
			itemHolders = new ProductItemHolder[size];
			for (int i = 0; i < size; i++) {
				OrderItem item = items.get(i);
				itemHolders[i] = new ProductItemHolder(getContext(), containerView, listener);
				containerView.addView(itemHolders[i].getRootView());
				itemHolders[i].setOrderNo(order.getOrder_no());
				itemHolders[i].bindData(items.get(i));
				itemHolders[i].getRootView().setOnClickListener(new OrderItemClickListener(this, item));
			}	
		}
	}
	
	@Override
	public void onClick(View v) {
	}
}
