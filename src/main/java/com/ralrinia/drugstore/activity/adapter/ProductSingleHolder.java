/*
 * Holds view references for one single-column product row plus the adapter that made it; only
 * owner is set at construction, and the view fields stay null until assigned.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 单列商品列表一行的ViewHolder
 */
class ProductSingleHolder {
	public View areaView;

	public ImageView thumbIcon;
	public ImageView giftIcon;

	public TextView titleText;
	public TextView descriptionText;
	public TextView commentText;
	public TextView priceText;
	public TextView oldPriceText;

	public ImageView cartButton;
	public TextView noSaleText;

	final ProductSingleAdapter owner;

	ProductSingleHolder(ProductSingleAdapter owner) {
		this.owner = owner;
	}
}
