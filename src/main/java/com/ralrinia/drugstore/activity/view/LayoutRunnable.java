/*
 * HorizontialListView.onLayout posts this while its Scroller runs, so each run starts another
 * layout pass and the next animation step.
 */
package com.ralrinia.drugstore.activity.view;

class LayoutRunnable implements Runnable {
	final HorizontialListView list;

	LayoutRunnable(HorizontialListView horizontialListView) {
		list = horizontialListView;
	}

	@Override
	public void run() {
		list.requestLayout();
	}
}
