/*
 * Holds the four views of one dose-edit row, so DoseRemindEditAdapter looks them up once when the
 * row is inflated and reuses them afterwards.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

class DoseEditViewHolder {
    final DoseRemindEditAdapter owner;

    DoseEditViewHolder(DoseRemindEditAdapter adapter) {
        this.owner = adapter;
    }

    public ImageView logo;
	public TextView name;
	public EditText doseNum;  
	public TextView unit;
	
    
}
