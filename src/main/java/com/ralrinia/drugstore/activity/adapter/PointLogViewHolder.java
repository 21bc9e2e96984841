/*
 * Caches one point-log row's views for PointLogAdapter: the product layout and the type, reason,
 * amount and time texts.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class PointLogViewHolder {
    final PointLogAdapter owner;

    PointLogViewHolder(PointLogAdapter adapter) {
        owner = adapter;
    }

    public RelativeLayout productLayout;
    public TextView typeText;
    public TextView reasonText;
    public TextView limitText;
    public TextView timeText;
}
