/*
 * Holds the views of one product cell: thumbnail, gift icon, name, comment count, current and old
 * price, and an add-to-cart button. SubjectGroupAdapter fills its fields and binds a Recommend to
 * it.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 单个商品项的ViewHolder类
 */
class ProductItemHolder {
	public View itemView;
	public ImageView giftIcon;
	public ImageView thumbImage;
	public TextView nameText;
	public TextView commentText;
	public TextView priceText;
	public TextView oldPriceText;
	public ImageView cartButton;
	final SubjectGroupAdapter outer;
	
	ProductItemHolder(SubjectGroupAdapter self) {
		outer = self;
	}
}
