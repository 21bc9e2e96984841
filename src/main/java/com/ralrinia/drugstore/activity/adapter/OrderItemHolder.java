/*
 * Row tag for OrderMedicationAdapter, keeping the name text and check box that are found once when
 * the row is inflated.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class OrderItemHolder {
	public TextView nameText;
	public CheckBox checkBox;

	final OrderMedicationAdapter adapter;
	OrderItemHolder(OrderMedicationAdapter adapter) {
		this.adapter = adapter;
	}
}
