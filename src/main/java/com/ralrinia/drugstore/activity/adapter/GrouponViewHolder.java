/*
 * Caches the image and three text views of one HomeHeaderAdapter cell, kept as that cell's tag for
 * reuse.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GrouponViewHolder {
    public ImageView image;
    public TextView name;
    public TextView price;
    public TextView priceOld;

    final HomeHeaderAdapter owner;

    GrouponViewHolder(HomeHeaderAdapter owner) {
        this.owner = owner;
    }
}
