/*
 * Holds references to the many views of one cart row plus the adapter that created it.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 购物车商品项的ViewHolder类，存放在行视图的tag中，每行只查找一次子视图
 */
class ShoppingCartItemHolder {
	public TextView warehouseText;
	public TextView topEditText;
	public ImageView selectImage;
	public TextView stateText;
	public TextView stockOverText;
	public ImageView thumbnailImage;
	public View infoLayout;
	public TextView titleText;
	public ImageView giftIcon;
	public TextView descriptionText;
	public TextView yikatongText;
	public TextView priceText;
	public TextView countText;
	public TextView additionText;
	public View editAreaView;
	public TextView titleEditText;
	public TextView reduceCountText;
	public TextView editText;
	public TextView addCountText;
	public TextView deleteText;
	public RelativeLayout changeStyleLayout;
	public ImageView changeStyleButton;
	public TextView changeStyleInfoText;
	/**
	 * 创建该行的适配器
	 */
	final ShoppingCartAdapter adapter;

	/**
	 * Only the adapter is set here; every view field stays null until the builder assigns it, so
	 * each field the adapter later reads must be filled when the row is inflated.
	 */
	ShoppingCartItemHolder(ShoppingCartAdapter adapter) {
		this.adapter = adapter;
	}
}
