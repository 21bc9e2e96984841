/*
 * Holds the four text views of one dose-reminder row, plus the adapter that created it, and is
 * stored as the row view's tag.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.TextView;

class DoseMsgViewHolder {

	final DoseMsgAdapter adapter;
	
	public TextView productNameText;
	public TextView doseNumText;
	public TextView unitNameText;
	public TextView remindContentText;
	
	DoseMsgViewHolder(DoseMsgAdapter adapter) {
		this.adapter = adapter;
	}
}
