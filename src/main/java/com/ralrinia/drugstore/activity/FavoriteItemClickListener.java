/*
 * Opens the product detail screen for a tapped favorite, passing its product id.
 */
package com.ralrinia.drugstore.activity;

import android.view.View;
import android.widget.AdapterView;

import entity.Collection;

class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	final MyFavoriteActivity activity;
	
	FavoriteItemClickListener(MyFavoriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list position indexes favorites directly, so the two must stay in the same order.
		activity.GotoOtherActivity("AKEY_ProductDetail", ((Collection) activity.favorites.get(position)).getProduct_id());
	}
}
