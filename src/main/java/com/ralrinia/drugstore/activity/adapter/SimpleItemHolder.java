package com.ralrinia.drugstore.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A view holder for an icon and a title, tied to its owning HomeHeaderCoreAdapter.
 */
class SimpleItemHolder {
    public ImageView icon;
    public TextView title;

    final HomeHeaderCoreAdapter owner;

    SimpleItemHolder(HomeHeaderCoreAdapter owner) {
        this.owner = owner;
    }
}
