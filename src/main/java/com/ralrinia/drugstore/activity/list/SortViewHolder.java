/*
 * Caches the label and selection icon of a recycled sort row, so SortAdapter can restyle it
 * without new lookups.
 */
package com.ralrinia.drugstore.activity.list;

import android.widget.ImageView;
import android.widget.TextView;

class SortViewHolder {
	public TextView textView;
	
	public ImageView selectIcon;
	
	final SortAdapter owner;
	
	SortViewHolder(SortAdapter owner) {
		this.owner = owner;
	}
}
