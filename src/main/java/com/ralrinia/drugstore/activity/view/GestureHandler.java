/*
 * Gesture listener for a HorizontialListView. Down and fling events go back to the list's own
 * handlers, and scroll events move the list's scrollPos directly. A confirmed tap is hit-tested
 * against the attached children to fire the click and selection listeners.
 */
package com.ralrinia.drugstore.activity.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureHandler extends GestureDetector.SimpleOnGestureListener {
	final HorizontialListView list;

	GestureHandler(HorizontialListView horizontialListView) {
		super();

		list = horizontialListView;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return list.onDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return list.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		synchronized (list) {
			// distanceX is positive when the finger moves left, which advances scrollPos. Only the
			// upper bound is applied here; onLayout applies the lower bound of 0. For example,
			// getMaxX 2400 and width 720 cap scrollPos at 1680.
			list.scrollPos = list.scrollPos + (int) distanceX;
			if (list.scrollPos > list.getMaxX() - list.getWidth()) {
				list.scrollPos = list.getMaxX() - list.getWidth();
			}
		}
		list.requestLayout();

		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		Rect viewRect = new Rect();
		// leftIndex is the position just left of the first attached child, so child i maps to
		// adapter position leftIndex + 1 + i.
		for (int i = 0; i < list.getChildCount(); i++) {
			View child = list.getChildAt(i);
			if (child == null) {
				continue;
			}
			int left = child.getLeft();
			int right = child.getRight();
			int top = child.getTop();
			int bottom = child.getBottom();
			viewRect.set(left, top, right, bottom);
			if (viewRect.contains((int) e.getX(), (int) e.getY())) {
				if (list.itemClickListener != null) {
					list.itemClickListener.onItemClick(list, child,
							list.leftIndex + 1 + i,
							list.adapter.getItemId(list.leftIndex + 1 + i));
				}

				if (list.itemSelectedListener != null) {
					list.itemSelectedListener.onItemSelected(list, child,
							list.leftIndex + 1 + i,
							list.adapter.getItemId(list.leftIndex + 1 + i));
				}
				// Only the first child that contains the tap is reported.
				break;
			}
		}

		return true;
	}
}
