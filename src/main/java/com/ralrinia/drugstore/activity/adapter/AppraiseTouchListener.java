package com.ralrinia.drugstore.activity.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Records the row whose comment field was touched, so getView gives focus back to that field after
 * the list is redrawn. The touch itself is left to the field.
 */
class AppraiseTouchListener implements View.OnTouchListener {
	final AppraiseSubmitAdapter owner;

	AppraiseTouchListener(AppraiseSubmitAdapter appraiseSubmitAdapter) {
		this.owner = appraiseSubmitAdapter;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The field's tag is its row position.
			owner.focusedPosition = (Integer) v.getTag();
		}
		return false;
	}
}
