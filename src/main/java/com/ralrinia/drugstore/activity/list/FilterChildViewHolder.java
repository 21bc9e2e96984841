/*
 * Caches the text view of one filter option row, so a recycled row skips the lookup.
 */
package com.ralrinia.drugstore.activity.list;

import android.widget.TextView;

public class FilterChildViewHolder {
	public TextView typeView;
	
	final FilterAdapter owner;
	
	public FilterChildViewHolder(FilterAdapter owner) {
		this.owner = owner;
	}
	
}
