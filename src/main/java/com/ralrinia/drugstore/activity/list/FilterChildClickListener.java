/*
 * Handles a tap on a filter option. It records the chosen child for its group both in FilterPopup
 * and in the shared OrderState, redraws so the group header shows the new choice, and collapses
 * the group. Returning true marks the click as handled.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.View;
import android.widget.ExpandableListView;

import com.ralrinia.drugstore.activity.cart.OrderState;

class FilterChildClickListener implements ExpandableListView.OnChildClickListener {
	final FilterPopup owner;
	
	FilterChildClickListener(FilterPopup owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View view, int group,
			int child, long id) {
		owner.putSelection(group, child);
		OrderState orderState = (OrderState) owner.listener;
		orderState.setFilterGroup(group);
		orderState.setFilterChild(child);
		owner.adapter.notifyDataSetChanged();
		owner.expandList.collapseGroup(group);
		return true;
	}

}
