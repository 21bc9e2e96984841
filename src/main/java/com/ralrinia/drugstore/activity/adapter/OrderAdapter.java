/*
 * Lists orders from a shared OrderModel and hands all row layout and binding to OrderListItemView.
 * The holder keeps that view object in the row's tag, so a recycled row only rebinds it to the
 * order at the new position.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.activity.cart.OrderModel;
import com.ralrinia.drugstore.activity.list.OrderListItemView;

import drugstore.protocal.order.OrderRow;

/**
 * 订单列表适配器
 */
public class OrderAdapter extends BaseContextAdapter implements View.OnClickListener {
	private OrderModel dataSource;

	public OrderAdapter(Context context, OrderModel orderModel) {
		super(context);

		this.dataSource = orderModel;
	}

	public OrderRow getOrderAt(int position) {
		OrderRow orderRow = null;

		if (this.dataSource != null) {
			orderRow = this.dataSource.getOrderAt(position);
		}
		return orderRow;
	}

	@Override
	public int getCount() {
		return this.dataSource != null ? this.dataSource.getOrderListSize() : 0;
	}

	@Override
	public Object getItem(int position) {
		return this.getOrderAt(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderViewHolder holder;
		if (convertView == null) {

			holder = new OrderViewHolder(this);
			// The OrderModel is passed on as well, so the row view can read the model directly.
			holder.view = new OrderListItemView(this.context, parent, this.dataSource);

			convertView = holder.view.getRootView();
			ViewUtils.adjustView(convertView);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		holder.view.bindData(this.getOrderAt(position));

		// Runs on every bind, after bindData, so views changed by binding also pass through the
		// adjustment.
		ViewUtils.adjustView(convertView);

		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
}
