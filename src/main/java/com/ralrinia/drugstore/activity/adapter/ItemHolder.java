package com.ralrinia.drugstore.activity.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds one row's views together with the AddressAdapter that owns it.
 */
class ItemHolder {

	final AddressAdapter owner;

	public RelativeLayout layout;

	public ImageView thumbIcon;
	public ImageView giftIcon;

	public TextView nameText;
	public TextView commentText;
	public TextView priceText;
	public TextView oldPriceText;

	ItemHolder(AddressAdapter owner) {
		this.owner = owner;
	}
}
