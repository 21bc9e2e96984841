/*
 * Holds the widgets of one product cell in a ProductGridAdapter row; getView sets rootView first,
 * and bindViews then finds the other widgets inside it.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ProductGridCellHolder {
    final ProductGridAdapter adapter;
    
	public View rootView;
	
	public ImageView giftImage;
	public ImageView thumbImage;
	public TextView productName;
	public TextView commentCount;
	public TextView price;
	public TextView oldPrice;
	public ImageView cartButton;
	
	public ProductGridCellHolder(ProductGridAdapter adapter) {
	    this.adapter = adapter;
	}
}
