/*
 * Caches one sub-menu row's name text and marker image, so ClassifySubMenuAdapter can rebind
 * recycled rows without lookups.
 */
package com.ralrinia.drugstore.activity.list;

import android.widget.ImageView;
import android.widget.TextView;

class ClassifySubMenuHolder {
	final ClassifySubMenuAdapter owner;
	
	ClassifySubMenuHolder(ClassifySubMenuAdapter owner) {
		this.owner = owner;
	}
	
	public TextView text;
	public ImageView image;
}
