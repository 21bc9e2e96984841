/*
 * Views of one product cell. ProductGroupAdapter keeps two cells per row, fills their view fields
 * in bindCellViews and rebinds them for each product in bindProduct. The root view and the cart
 * button carry the product's index as their tag, which is read back on click.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ProductCellHolder {
	
	public View root;
	
	public ImageView giftIcon;
	public ImageView thumbIcon;
	
	public TextView nameText;
	public TextView commentText;
	public TextView priceText;
	public TextView oldPriceText;
	
	public ImageView cartButton;
	public TextView noSaleText;
	
	final ProductGroupAdapter owner;
	
	public ProductCellHolder(ProductGroupAdapter owner) {
		this.owner = owner;
	}
}
