/*
 * Runs once the delete dialog is confirmed. It removes the owning time row's root view from its
 * parent, so the row leaves the reminder list.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.ViewGroup;

import com.ralrinia.drugstore.activity.dialog.OnConfirmListener;

/**
 * 删除事件监听类
 *
 */
class DoseTimeDeleteListener implements OnConfirmListener {
	final DoseTimeItemView owner;
	
	DoseTimeDeleteListener(DoseTimeItemView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onConfirm() {
		ViewGroup item = (ViewGroup)owner.getRootView().getParent();
		item.removeView(owner.getRootView());
	}
}
