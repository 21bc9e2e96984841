/*
 * Summary row of the order detail list. Only the constructor is defined, so layout and binding all
 * come from OrderTimeItem.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.ViewGroup;

import com.ralrinia.drugstore.activity.cart.Notifier;

public class OrderSummaryHolder extends OrderTimeItem {

	public OrderSummaryHolder(Context context, ViewGroup parent, Notifier listener) {
		super(context, parent, listener);
	}

}
