package com.ralrinia.drugstore.activity.adapter;

import com.ralrinia.drugstore.activity.dialog.OnConfirmListener;
import com.ralrinia.drugstore.request.DeleteCartTask;

import drugstore.protocal.shoppingcart.entity.DeleteCartEntity;

/**
 * 确认删除监听类
 */
class  DeleteConfirmListener implements OnConfirmListener {
	
	/**
	 * Reads the adapter's package-level fields deleteDialog and presenter, so it must stay in the
	 * same package.
	 */
	final ShoppingCartAdapter adapter;
	
	public DeleteConfirmListener(ShoppingCartAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onConfirm() {
		// The index stored when the dialog was shown.
		int index = adapter.deleteDialog.getIndex();
		DeleteCartTask task = new DeleteCartTask();
		DeleteCartEntity entity = new DeleteCartEntity();
		// The cart id is read from the row at the stored index; the row itself goes when the cart
		// list reloads after the delete succeeds.
		entity.setCart_id(adapter.getCart(index).getCart_id());
		task.setDeleteCartEntity(entity);
		adapter.addUserOperate(task);
		
		// The list and totals are refreshed only if clearSelectionAt accepts the index.
		if (adapter.presenter.clearSelectionAt(index)) {
			adapter.notifyDataSetChanged();
			adapter.presenter.notifyChanged(0, null);
			adapter.presenter.notifyChanged(1, null);
		}
	}

}
