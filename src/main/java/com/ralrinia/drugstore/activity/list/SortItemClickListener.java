/*
 * Applies a chosen sort option. It stores the position in OrderState, updates the popup's label
 * and highlight, hides the popup, sets the query's sort field and order from the position, and
 * resubmits the query through addUserOperate.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.View;
import android.widget.AdapterView;

import com.base.hkw.handler.ServerErrorHandler;
import com.ralrinia.drugstore.activity.cart.OrderState;

class SortItemClickListener implements AdapterView.OnItemClickListener {
	final SortPopup owner;
	
	SortItemClickListener(SortPopup owner) {
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		OrderState orderState = (OrderState)owner.listener;
		orderState.setSortPosition(position);		
		owner.selectedLabel = (String)owner.sortAdapter.items.get(orderState.getSortPosition());
		owner.sortAdapter.notifyDataSetChanged();
		owner.setVisible(false);
		
		// Positions follow the label order built in SortPopup.initData; for example, position 3
		// gives SALEPRICE ascending. Any other position keeps the previous sort settings but still
		// resubmits the query.
		switch (position) {
		case 0:
			owner.query.sortField = "DEFAULT";
			owner.query.sortOrder = "DESC";			
			break;
		case 1:
			owner.query.sortField = "TOTALSALES";
			owner.query.sortOrder = "DESC";			
			break;
		case 2:
			owner.query.sortField = "SALEPRICE";
			owner.query.sortOrder = "DESC";			
			break;
		case 3:
			owner.query.sortField = "SALEPRICE";
			owner.query.sortOrder = "ASC";			
			break;
		case 4:
			owner.query.sortField = "COMMENTCOUNT";
			owner.query.sortOrder = "DESC";			
			break;
		case 5:
			owner.query.sortField = "ADDTIME";
			owner.query.sortOrder = "DESC";			
			break;
		default:
			break;
		}
		
		owner.addUserOperate((ServerErrorHandler)owner.query);		
	}

}
