/*
 * Holds the icon, name and subtype views of one classify row so ProductClassifyAdapter can reuse
 * them through the view tag.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ProductClassifyHolder {
    final ProductClassifyAdapter adapter;
    
	public ImageView icon;
	public TextView name;
	public TextView subtype;
	
	ProductClassifyHolder(ProductClassifyAdapter adapter) {
	    this.adapter = adapter;
	}
}
