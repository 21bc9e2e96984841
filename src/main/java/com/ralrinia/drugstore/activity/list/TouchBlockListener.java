/*
 * Consumes every touch on the view it is attached to by always returning true. The view's own
 * touch handling is therefore skipped, and the event is treated as handled.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.MotionEvent;
import android.view.View;

class TouchBlockListener implements View.OnTouchListener {
	final ClassifyPopup owner;
	
	TouchBlockListener(ClassifyPopup owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
