/*
 * Caches the text and image views of one tracking row for LogisticsAdapter.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class LogisticsViewHolder {
    TextView address;
    TextView date;
    public ImageView point;
    public ImageView white;
}
