/*
 * Holds the widgets of one appraisal row so AppraiseListAdapter.getView can reuse them through the
 * view tag instead of looking them up again.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class AppraiseViewHolder {
    final AppraiseListAdapter adapter;
    
	public RelativeLayout productLayout;
	public TextView nameText;
	public TextView timeText;
	public TextView messageText;
	public ImageView imageOne;
	public ImageView imageTwo;
	
	AppraiseViewHolder(AppraiseListAdapter adapter) {
	    this.adapter = adapter;
	}
}
