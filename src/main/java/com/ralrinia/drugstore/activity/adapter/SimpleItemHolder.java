package com.ralrinia.drugstore.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A view holder for an icon and a title, tied to its owning HomeHeaderAdapter2.
 */
class SimpleItemHolder {
    public ImageView icon;
    public TextView title;

    final HomeHeaderAdapter2 owner;

    SimpleItemHolder(HomeHeaderAdapter2 owner) {
        this.owner = owner;
    }
}
