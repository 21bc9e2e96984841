/*
 * Opens the product detail screen for a tapped cart row by looking up the cart entry behind that
 * row.
 */
package com.ralrinia.drugstore.activity.home;

import android.view.View;
import android.widget.AdapterView;

import entity.Cart;

class CartItemClickListener implements AdapterView.OnItemClickListener {
	final ShoppingCartActivity owner;

	CartItemClickListener(ShoppingCartActivity instance) {
		owner = instance;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list position is shifted down by one before lookup, so row position 1 maps to cart
		// index 0. Rows for which getCart returns null do nothing.
		Cart item = owner.cartData.getCart(position - 1);
		if (item != null) {
			owner.gotoActivity("AKEY_ProductDetail", "" + item.getProduct_id());
		}
	}

}
