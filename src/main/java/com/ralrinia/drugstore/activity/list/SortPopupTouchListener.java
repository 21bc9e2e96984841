/*
 * Closes the sort popup on any touch that reaches its root view and consumes the event, so it goes
 * no further.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.MotionEvent;
import android.view.View;

class SortPopupTouchListener implements View.OnTouchListener {
	final SortPopup owner;
	
	SortPopupTouchListener(SortPopup owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		owner.setVisible(false);
		return true;
	}

}
