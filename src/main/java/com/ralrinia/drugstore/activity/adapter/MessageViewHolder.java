/*
 * Caches the tappable product area and the subject, content and time texts of one message row for
 * MessageAdapter.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class MessageViewHolder {
    final MessageAdapter owner;

    MessageViewHolder(MessageAdapter adapter) {
        owner = adapter;
    }

    public RelativeLayout productLayout;
    public TextView nameText;
    public TextView contentText;
    public TextView timeText;
}
