/*
 * Forwards cart model change events to the owning cart screen so that its totals and selection
 * summary are redrawn.
 */
package com.ralrinia.drugstore.activity.home;

import com.ralrinia.drugstore.activity.cart.DataChangeListener;

class CartChangeListener implements DataChangeListener {
	final ShoppingCartActivity owner;

	CartChangeListener(ShoppingCartActivity instance) {
		owner = instance;
	}

	@Override
	public void onDataChanged(int field, Object value) {
		// Only field codes 0 and 1 trigger a redraw, and any other code is ignored.
		switch (field) {
		case 0:
		case 1:
			owner.refreshSummary();
			break;
		}
	}
}
