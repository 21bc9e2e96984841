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
		// The cart id must be read before removeAt, which changes what the index points to.
		entity.setCart_id(adapter.getCart(index).getCart_id());
		task.setDeleteCartEntity(entity);
		adapter.addUserOperate(task);
		
		// The list and totals are refreshed only if removeAt reports that the entry was removed.
		if (adapter.presenter.removeAt(index)) {
			adapter.notifyDataSetChanged();
			adapter.presenter.notifyChanged(0, null);
			adapter.presenter.notifyChanged(1, null);
		}
	}

}
