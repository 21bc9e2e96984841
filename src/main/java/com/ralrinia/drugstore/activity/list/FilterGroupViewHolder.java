/*
 * Caches the title and current-choice text views of a recycled filter group row.
 */
package com.ralrinia.drugstore.activity.list;

import android.widget.TextView;

class FilterGroupViewHolder {
	public TextView nameView;
	public TextView typeView;
	
	final FilterAdapter owner;
	
	FilterGroupViewHolder(FilterAdapter owner) {
		this.owner = owner;
	}
}
