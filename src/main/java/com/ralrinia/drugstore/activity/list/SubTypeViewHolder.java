/*
 * Holds the title and select icon of one right-list row, kept in the row view's tag.
 */
package com.ralrinia.drugstore.activity.list;

import android.widget.ImageView;
import android.widget.TextView;

class SubTypeViewHolder {
	final SubTypeAdapter adapter;
	public TextView nameView;
	public ImageView selectView;

    SubTypeViewHolder(SubTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
