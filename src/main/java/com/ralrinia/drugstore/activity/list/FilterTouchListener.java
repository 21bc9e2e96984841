/*
 * Closes the filter panel on any touch that reaches its root view and consumes the event, so
 * touches outside the list content dismiss the panel without reaching the views below.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.MotionEvent;
import android.view.View;

class FilterTouchListener implements View.OnTouchListener {
	final FilterPopup owner;

	FilterTouchListener(FilterPopup owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		owner.setVisible(false);
		return true;
	}

}
