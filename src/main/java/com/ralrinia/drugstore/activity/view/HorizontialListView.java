/*
 * Horizontal, adapter-backed list that attaches only the children overlapping its width and
 * recycles the rest. Touches pass through a GestureDetector whose GestureHandler changes
 * scrollPos; flings and scrollTo drive a Scroller instead. Every change ends in requestLayout, and
 * onLayout applies it: clamp scrollPos, drop offscreen children, fill both sides, position the
 * children. While the Scroller is running, onLayout reposts itself through LayoutRunnable.
 * leftIndex and rightIndex bracket the attached adapter positions, and the observer and gesture
 * classes in this package read and write that package-private state.
 */
package com.ralrinia.drugstore.activity.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.project.hkw.utils.ViewUtils;

import java.util.LinkedList;
import java.util.Queue;

public class HorizontialListView extends AdapterView {
	protected ListAdapter adapter;
	/**
	 * Scroll position as of the last layout pass. onLayout subtracts scrollPos from it to find how
	 * far the children move.
	 */
	protected int leftOffset;
	protected Scroller scroller;
	/**
	 * Target scroll position in pixels, written by gestures, the Scroller and a data reset.
	 * onLayout clamps it to the range 0 to getMaxX().
	 */
	protected int scrollPos;

	private GestureDetector gestureDetector;

	OnItemSelectedListener itemSelectedListener;
	OnItemClickListener itemClickListener;

	public boolean enabled = true;

	/**
	 * -1 means the first attached child is item 0. rightIndex is the next position fillRight will
	 * request.
	 */
	int leftIndex = -1;
	private int rightIndex = 0;

	// Total width.
	private int totalWidth = Integer.MAX_VALUE;

	/**
	 * The fling lower bound is -minX, which is 0 with this value.
	 */
	private int minX = 0;

	/**
	 * Total width of the children dropped off the left edge plus the accumulated scroll delta.
	 * layoutChildren uses it as the x of the first child.
	 */
	private int leftRemovedWidth = 0;

	/**
	 * removeOffscreen parks detached views here, and they are handed to adapter.getView as
	 * convertView.
	 */
	private Queue recycledViews = new LinkedList();

	/**
	 * Set by AdapterDataObserver and cleared in onLayout.
	 */
	boolean dataChanged = false;
	/**
	 * getMaxX and the visible-position methods treat this as every item's width. reset sets it to
	 * 240 times the scale factor, and fillRight overwrites it with each new child's measured
	 * width.
	 */
	private int itemWidth = 68;

	private DataSetObserver dataObserver = new AdapterDataObserver(this);
	private GestureDetector.OnGestureListener gestureListener = new GestureHandler(
			this);

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	public HorizontialListView(Context context) {
		super(context);
		// reset must run here because it creates the Scroller and GestureDetector that touch and
		// layout use.
		reset();
	}

	public HorizontialListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		reset();
	}

	// -------------------------------------------------------------------------
	// Initialize methods
	// -------------------------------------------------------------------------

	private synchronized void reset() {
		// Clears scroll and index state and rebuilds the Scroller and GestureDetector. It does not
		// detach children, so callers remove them afterwards.
		leftIndex = -1;
		rightIndex = 0;
		leftRemovedWidth = 0;
		leftOffset = 0;
		scrollPos = 0;
		totalWidth = Integer.MAX_VALUE;
		scroller = new Scroller(getContext());
		gestureDetector = new GestureDetector(getContext(), gestureListener);
		itemWidth = (int) (240 * ViewUtils.getScaleFactor());
	}

	// -------------------------------------------------------------------------
	// Init view
	// -------------------------------------------------------------------------

	private void fillViews(int newScrollPos) {
		View initView = null;

		// The right side fills first, from the last child's right edge (0 with no children), and
		// then the left side fills from the first child's left edge.
		initView = getChildAt(getChildCount() - 1);
		fillRight(initView != null ? initView.getRight() : 0, newScrollPos);

		initView = getChildAt(0);
		fillLeft(initView != null ? initView.getLeft() : 0, newScrollPos);
	}

	private void fillRight(int rightX, int newScrollPos) {
		// Appends children while the shifted right edge is inside the width and items remain. For
		// example, width 720 and 240-pixel items starting at 0 add three children. totalWidth
		// becomes the measured width times the item count plus 15.
		while (rightX + newScrollPos < getWidth() && rightIndex < adapter.getCount()) {
			View child = adapter.getView(rightIndex, 
					(View) recycledViews.poll(), this);
			addAndMeasure(child, -1);
			rightX += child.getMeasuredWidth();
			itemWidth = child.getMeasuredWidth();
			totalWidth = child.getMeasuredWidth() * adapter.getCount() + 15;
			rightIndex += 1;
		}
	}

	private void addAndMeasure(View child, int index) {
		ViewGroup.LayoutParams params = child.getLayoutParams();
		// Missing layout params default to FILL_PARENT in both directions. Measurement is AT_MOST
		// the list's own size.
		if (params == null) {
			params = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
		}
		addViewInLayout(child, index, params, true);
		int w = MeasureSpec.makeMeasureSpec(getWidth(),
				MeasureSpec.AT_MOST);
		int h = MeasureSpec.makeMeasureSpec(getHeight(),
				MeasureSpec.AT_MOST);
		child.measure(w, h);
	}

	// -------------------------------------------------------------------------
	// Scroll action
	// -------------------------------------------------------------------------

	final synchronized void resetAll() {
		// Runs after a new adapter or an invalidation: a full reset and then removal of every
		// child.
		reset();
		removeAllViewsInLayout();
		requestLayout();
	}

	private void removeOffscreen(int newScrollPos) {
		View child = null;

		child = getChildAt(0);
		// A child whose shifted right edge is at or left of 0 is fully hidden. Its width moves
		// into leftRemovedWidth so the next child keeps its x.
		while (child != null && child.getRight() + newScrollPos <= 0) {
			leftRemovedWidth += child.getMeasuredWidth();
			recycledViews.offer(child);
			removeViewInLayout(child);
			leftIndex += 1;
			child = getChildAt(0);
		}

		child = getChildAt(getChildCount() - 1);
		// Trailing children that start at or past the right edge are dropped, and rightIndex steps
		// back so fillRight fetches them again later.
		while (child != null && child.getLeft() + newScrollPos >= getWidth()) {
			recycledViews.offer(child);
			removeViewInLayout(child);
			rightIndex -= 1;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void fillLeft(int leftX, int newScrollPos) {
		// Inserts views at index 0, from leftIndex downward, while a gap is still visible left of
		// the first child. leftRemovedWidth shrinks by each added width.
		while (leftX + newScrollPos > 0 && leftIndex >= 0) {
			View child = adapter.getView(leftIndex,
					(View) recycledViews.poll(), this);
			addAndMeasure(child, 0);

			leftX -= child.getMeasuredWidth();
			leftIndex -= 1;
			leftRemovedWidth -= child.getMeasuredWidth();
		}
	}

	/**
	 * Places the children side by side at top 0 with their measured sizes, starting from
	 * leftRemovedWidth plus newScrollPos. For example, leftRemovedWidth 0 and newScrollPos -100
	 * put the first child at x -100.
	 */
	private void layoutChildren(int newScrollPos) {
		int count = getChildCount();
		if (count > 0) {
			leftRemovedWidth += newScrollPos;
			int pos = leftRemovedWidth;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (child != null) {
					int currentWidth = child.getMeasuredWidth();
					child.layout(pos, 0, pos + currentWidth,
							child.getMeasuredHeight());
					pos += currentWidth;
				}
			}
		}
	}

	final int getMaxX() {
		// Assumes a uniform itemWidth; 10 items of 240 pixels give 2400.
		return adapter != null ? adapter.getCount() * itemWidth : 0;
	}

	// -------------------------------------------------------------------------
	// Gesture action
	// -------------------------------------------------------------------------

	protected boolean onDown(MotionEvent e) {
		// Stops a running fling so that a touch catches the list.
		scroller.forceFinished(true);
		return true;
	}

	protected boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		synchronized (HorizontialListView.this) {
			// velocityX is negated because the scroll position grows opposite to the finger's
			// velocity. The fling range is -minX to getMaxX() - getWidth().
			scroller.fling(scrollPos, 0, (int) -velocityX, 0, -minX,
					getMaxX() - getWidth(), 0, 0);
		}
		requestLayout();
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture detector sees every event before the children do. Returning true always
		// keeps the rest of the gesture coming here.
		gestureDetector.onTouchEvent(ev);
		super.dispatchTouchEvent(ev);
		return true;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public int getFirstVisiblePosition() {
		// For example, leftOffset 500 and itemWidth 240 give position 2.
		return Math.max(0, leftOffset / itemWidth);
	}

	@Override
	public int getLastVisiblePosition() {
		// For example, leftOffset 500, width 720 and itemWidth 240 give 1220 / 240 = 5.
		return Math.max(0, (leftOffset + getWidth()) / itemWidth);
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top,
			int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter != null) {
			// After a data change, the children are rebuilt at the old scroll offset. Because
			// reset creates a new Scroller, any running fling is dropped.
			if (dataChanged) {
				int oldCurrentX = leftOffset;
				reset();
				removeAllViewsInLayout();
				scrollPos = oldCurrentX;
				dataChanged = false;
			}
			if (scroller.computeScrollOffset()) {
				scrollPos = scroller.getCurrX();
			}

			// Clamping also stops the Scroller, so it does not keep pushing past the bound.
			if (scrollPos < 0) {
				scrollPos = 0;
				scroller.forceFinished(true);
			}
			if (scrollPos > getMaxX()) {
				scrollPos = getMaxX();
				scroller.forceFinished(true);
			}

			// This is the shift applied to the children. For example, leftOffset 300 and scrollPos
			// 500 give -200, which moves them 200 pixels left.
			int newScrollPos = leftOffset - scrollPos;
			removeOffscreen(newScrollPos);
			fillViews(newScrollPos);
			layoutChildren(newScrollPos);
			// Updated only after the three steps above, because they work from the previous
			// offset.
			leftOffset = scrollPos;

			if (!scroller.isFinished()) {
				// Lays out again on the next message while the Scroller is still animating.
				post(new LayoutRunnable(this));
			}
		}
	}

	@Override
	public synchronized void scrollTo(int x, int duration) {
		// A negative duration falls back to 250 ms.
		if (duration < 0) {
			scroller.startScroll(scrollPos, 0, x - scrollPos, 0, 250);
		} else {
			scroller.startScroll(scrollPos, 0, x - scrollPos, 0, duration);
		}
		requestLayout();
	}

	@Override
	public void setAdapter(Adapter adapter) {
		// An adapter that is not a ListAdapter throws ClassCastException at this cast.
		setAdapter((ListAdapter) adapter);
	}

	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}

		this.adapter = adapter;
		this.adapter.registerDataSetObserver(dataObserver);
		// Drops the children built from the previous adapter.
		resetAll();
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.itemSelectedListener = listener;
	}

	@Override
	public void setSelection(int position) {
		// Scrolls only when position lies outside the visible range. Near the end the target is
		// pulled back so the last page stays full: 10 items, width 720, itemWidth 240 sends
		// positions above 7 to index 7.
		int index = Math.min(position, adapter.getCount());
		// With fewer items than fit on one page, the pull-back below goes negative. For example, 2
		// items and 3 per page give index -1, and onLayout later clamps the resulting scroll to 0.
		index = Math.max(index, 0);
		int firstPosition = getFirstVisiblePosition();
		int lastPosition = getLastVisiblePosition();
		if (position < firstPosition || position > lastPosition) {
			if (position > adapter.getCount() - (getWidth() / itemWidth)) {
				index = adapter.getCount() - (getWidth() / itemWidth);
			}
			scrollTo(index * itemWidth, 1000);
		}
	}

}
