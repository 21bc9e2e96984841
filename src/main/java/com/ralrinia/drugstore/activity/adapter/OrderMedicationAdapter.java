/*
 * Lists order items by product name, with a check box on each row. The caller supplies the items
 * with setOrders and the check states with setCheckedStates, a map from row position to Boolean.
 * Both setters ignore null, so a value once set cannot be cleared through them. getView inflates a
 * row once and stores an OrderItemHolder in its tag. On every call it refreshes the name and, when
 * a state map has been set, the box.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import entity.OrderItem;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderMedicationAdapter extends BaseAdapter implements OnClickListener {
	private Context context;
	/**
	 * Raw list whose elements are cast to OrderItem when read.
	 */
	private ArrayList orders;
	private HashMap checkedStates;

	public OrderMedicationAdapter(Context context) {
		this.context = context;
	}

	public OrderItem getOrderItem(int position) {
		return (orders != null) ? (OrderItem) orders.get(position) : null;
	}

	public void setOrders(ArrayList orders) {
		if (orders != null) {
			this.orders = orders;
		}
	}

	public void setCheckedStates(HashMap checkedStates) {
		if (checkedStates != null) {
			this.checkedStates = checkedStates;
		}
	}

	@Override
	public int getCount() {
		return (orders != null) ? orders.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getOrderItem(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderItemHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.order_medication_mgr_list_item, parent, false);
			ViewUtils.adaptView(convertView);

			holder = new OrderItemHolder(this);

			holder.nameText = (TextView) convertView.findViewById(R.id.order_medication_mgr_product_name);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.order_medication_mgr_item_checkbox);

			convertView.setTag(holder);
		} else {
			holder = (OrderItemHolder) convertView.getTag();
		}

		if (checkedStates != null) {
			// Positions missing from the map read as unchecked, which also clears a box left
			// checked by the row's earlier position. Example: with the map {0: true}, a row reused
			// for position 3 shows unchecked.
			if (checkedStates.containsKey(position)) {
				holder.checkBox.setChecked((Boolean) checkedStates.get(position));
			} else {
				holder.checkBox.setChecked(false);
			}
		}

		OrderItem order = getOrderItem(position);
		if (order != null) {
			holder.nameText.setText(order.getProduct_name());
		}

		return convertView;
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}
}
