/*
 * Caches the five views of one favourite row, filled by FavoriteAdapter.getView on each bind.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class FavoriteViewHolder {

    ImageView image;
    TextView title;
    TextView description;
    TextView price;
    TextView prices;
}
