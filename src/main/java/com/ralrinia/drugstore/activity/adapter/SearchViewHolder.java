/*
 * Caches the single text view of a search row so recycled rows skip the view lookup.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.TextView;

/**
 * 适配器的ViewHolder类
 */
class SearchViewHolder {
	public TextView text;
	final SearchAdapter outer;
	
	SearchViewHolder(SearchAdapter self) {
		outer = self;
	}
}
