/*
 * On confirming the delete dialog, looks up the favorite at the dialog's stored index and queues a
 * server request to remove it by product id.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.OnConfirmListener;
import com.ralrinia.drugstore.request.DeleteUserCollectionTask;

import drugstore.protocal.foreground.entity.DeleteUserCollectionEntity;

import entity.Collection;

class FavoriteDeleteCallback implements OnConfirmListener {
	final MyFavoriteActivity activity;
	
	FavoriteDeleteCallback(MyFavoriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onConfirm() {
		Collection favorite = activity.favoriteAdapter.getCollectionAt(activity.confirmDialog.getIndex());
		// No request is sent when the adapter has no item at that index.
		if (favorite == null) {
			return;
		}
		DeleteUserCollectionTask deleteCollectionTaks = new DeleteUserCollectionTask();
		DeleteUserCollectionEntity entity = new DeleteUserCollectionEntity();
		// Only the product id identifies the item.
		entity.setProduct_id(favorite.getProduct_id());
		deleteCollectionTaks.setDeleteUserCollectionEntity(entity);
		activity.adduseroperate(deleteCollectionTaks);
	}
}
