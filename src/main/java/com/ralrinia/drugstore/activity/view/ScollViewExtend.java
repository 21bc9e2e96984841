/*
 * ScrollView with the same rule as ListViewExtend: once a gesture's summed horizontal movement
 * exceeds its vertical movement, it stops intercepting, so horizontally scrolling children keep
 * the touch.
 */
package com.ralrinia.drugstore.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScollViewExtend extends ScrollView {

	public ScollViewExtend(Context context, AttributeSet attrs) {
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
			totalDx += Math.abs(x - lastX);
			totalDy += Math.abs(y - lastY);
			lastX = x;
			lastY = y;
			// The check repeats on each move, so if the vertical total catches up later,
			// ScrollView's own logic decides again.
			if (totalDx > totalDy) {
				return false;
			}
			break;
		}
		}

		return super.onInterceptTouchEvent(ev);
	}
}
