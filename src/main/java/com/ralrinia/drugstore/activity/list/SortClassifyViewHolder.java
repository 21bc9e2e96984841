/*
 * Holds the title and select icon of one left-list row, kept as the row view's tag by
 * SortClassifyAdapter.
 */
package com.ralrinia.drugstore.activity.list;

import android.widget.ImageView;
import android.widget.TextView;

class SortClassifyViewHolder {
    final SortClassifyAdapter adapter;
    public TextView nameView;
    public ImageView selectView;

    SortClassifyViewHolder(SortClassifyAdapter adapter) {
        this.adapter = adapter;
    }
}
