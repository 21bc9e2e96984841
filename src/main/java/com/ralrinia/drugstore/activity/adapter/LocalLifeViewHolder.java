/*
 * Holds the icon and label views of one LocalLifeAdapter cell, stored as that cell's tag.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class LocalLifeViewHolder {
	ImageView icon;
	TextView label;

}
