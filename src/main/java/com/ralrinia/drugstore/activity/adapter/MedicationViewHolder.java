/*
 * Caches the views of one reminder row for MedicationAdapter: the selection area with its check
 * and uncheck icons, the enable CheckBox, the logo and two texts.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class MedicationViewHolder {
    final MedicationAdapter owner;

    MedicationViewHolder(MedicationAdapter adapter) {
        owner = adapter;
    }

    public RelativeLayout sametimeLayout;
    public ImageView sametimeCheck;
    public ImageView sametimeUncheck;
    public RelativeLayout messageLayout;
    public CheckBox checkBox;

    public ImageView logo;
    public TextView nameText;
    public TextView remindText;
}
