/*
 * Sends the order-deletion request once the user confirms the delete dialog raised by an
 * OrderDeleteItem.
 */
package com.ralrinia.drugstore.activity.list;

import com.ralrinia.drugstore.activity.dialog.OnConfirmListener;
import com.ralrinia.drugstore.request.DeleteOrderTask;

import drugstore.protocal.order.entity.DeleteOrderEntity;

class OrderDeleteConfirmListener implements OnConfirmListener{
	final OrderDeleteItem owner;

	OrderDeleteConfirmListener(OrderDeleteItem instance) {
		owner = instance;
	}

	@Override
	public void onConfirm() {
		DeleteOrderTask task = new DeleteOrderTask();
		DeleteOrderEntity entity = new DeleteOrderEntity();
		// The order number is read from the owner when the user confirms, so the latest value
		// given to setOrderNo is the one deleted. The task is queued through the owner's host
		// activity.
		entity.setOrder_no(owner.orderNo);
		
		task.setDeleteOrderEntity(entity);
		owner.addUserOperate(task);
	}
	
}
