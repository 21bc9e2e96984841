/*
 * Product row used inside OrderDetailHolder. Its display comes from OrderProductItem and its
 * onClick is empty, because OrderDetailHolder attaches its own click listener to each row.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralrinia.drugstore.activity.cart.Notifier;

public class ProductItemHolder extends OrderProductItem {

	public ProductItemHolder(Context context, ViewGroup parent, Notifier listener) {
		super(context, parent, listener);		
	}
	
	@Override
	public void onClick(View v) {
	}
	
}
