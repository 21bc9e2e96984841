/*
 * Caches the root layout, image, name, description and price views of one suggested-product row,
 * along with the adapter that created it.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class GuessProductViewHolder {

	final GuessProductAdapter adapter;
	
	public LinearLayout rootLayout;
	public ImageView imageView;
	public TextView nameText;
	public TextView descriptionText;
	public TextView priceText;
	
	GuessProductViewHolder(GuessProductAdapter adapter) {
		this.adapter = adapter;
	}
}
