/*
 * Caches the text view of one grid cell, so ClassifyGridAdapter can rebind a recycled cell without
 * looking the view up again.
 */
package com.ralrinia.drugstore.activity.list;

import android.widget.TextView;

class ClassifyGridHolder {
	final ClassifyGridAdapter owner;
	
	ClassifyGridHolder(ClassifyGridAdapter owner) {
		this.owner = owner;
	}
	
	public TextView text;
}
