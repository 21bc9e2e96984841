/*
 * Shows a delete button for one order row. Tapping it opens a confirmation dialog, and
 * OrderDeleteConfirmListener sends the delete request for orderNo if the user confirms.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.dialog.DeleteConfirmDialog;

public class OrderDeleteItem extends OrderItemBase {
	private TextView deleteButton;
	/**
	 * Package-private so OrderDeleteConfirmListener can read it when the user confirms.
	 */
	String orderNo;
	private DeleteConfirmDialog deleteDialog;
	
	public OrderDeleteItem(Context context, ViewGroup parent, Notifier notifier) {
		super(context, parent,R.layout.my_order_list_item_delete,notifier);
	}

	@Override
	public void initViews() {
		deleteButton = (TextView) findViewById(R.id.delete_order_button);
		
		deleteButton.setOnClickListener(this);
	}
	
	@Override
	public void initEvents() {}

	@Override
	public void initData() {}
	
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	@Override
	public void onClick(View v) {
		if(v == deleteButton) {
			//弹出删除对话框
			showDeleteDialog(0);
		}
	}
	
	private void showDeleteDialog(int state) {
		// The dialog, its text and its confirm listener are created only once and then reused on
		// later taps. Only the index is reset, to 0, each time.
		if(deleteDialog == null){
			deleteDialog = new DeleteConfirmDialog(getContext());
			deleteDialog.setContent("确定要删除订单么？");
			deleteDialog.setConfirmListener(new OrderDeleteConfirmListener(this));
		}
		
		deleteDialog.setIndex(state);
		deleteDialog.show();
	}
}
