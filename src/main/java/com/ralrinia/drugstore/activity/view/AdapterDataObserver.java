/*
 * Adapter observer for HorizontialListView. A change only marks the list dirty, so the next
 * onLayout rebuilds the children at the same scroll offset. An invalidation resets the list
 * completely.
 */
package com.ralrinia.drugstore.activity.view;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {
	final HorizontialListView list;

	AdapterDataObserver(HorizontialListView horizontialListView) {
		super();

		list = horizontialListView;
	}

	@Override
	public void onChanged() {
		// Locks the list, matching the synchronized onLayout that reads and clears dataChanged.
		synchronized (list) {
			list.dataChanged = true;
		}
		list.invalidate();
		list.requestLayout();
	}

	@Override
	public void onInvalidated() {
		list.resetAll();

		list.invalidate();
		list.requestLayout();
	}
}
