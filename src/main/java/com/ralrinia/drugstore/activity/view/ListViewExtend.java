/*
 * ListView that stops intercepting a gesture once its summed horizontal movement exceeds its
 * vertical movement. That leaves horizontally scrolling children the touch.
 */
package com.ralrinia.drugstore.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ListViewExtend extends ListView {

	public ListViewExtend(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private float totalDx = 0;
	private float totalDy = 0;
	private float lastX = 0;
	private float lastY = 0;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {

		case MotionEvent.ACTION_DOWN: {
			// Each new gesture starts the totals from zero.
			totalDx = 0;
			totalDy = 0;
			lastX = ev.getX();
			lastY = ev.getY();
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			float x = ev.getX();
			float y = ev.getY();
			// The totals add absolute steps, so back-and-forth motion still counts. For example,
			// moves of (+10, +3) and then (-10, +3) give dx 20 and dy 6, so the method returns
			// false.
			totalDx += Math.abs(x - lastX);
			totalDy += Math.abs(y - lastY);
			lastX = x;
			lastY = y;
			if (totalDx > totalDy) {
				return false;
			}
			break;
		}
		}

		// When horizontal movement does not dominate, ListView makes its normal decision.
		return super.onInterceptTouchEvent(ev);
	}
}
