/*
 * Holds the view references of one row owned by an AddressAdapter: two images, a layout and four
 * text fields, plus the owning adapter itself.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ItemHolder {

	final AddressAdapter owner;

	public ImageView image;
	public ImageView selectImage;

	public RelativeLayout product;

	public TextView nameLabel;
	public TextView name;
	public TextView phone;
	public TextView addressText;

	ItemHolder(AddressAdapter owner) {
		this.owner = owner;
	}
}
