/*
 * Holds references to one review row's product views, rating choices and comment field. Only the
 * adapter is set by the constructor; every view field stays null until the adapter assigns it
 * after inflating the row.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 订单评价商品项的ViewHolder类，存放在行视图的tag中，每行只查找一次子视图
 */
class AppraiseSubmitViewHolder {
	final AppraiseSubmitAdapter adapter;

	public RelativeLayout product;
	public ImageView goodsImage;
	public TextView goodsName;
	public TextView goodsIntroduce;
	public TextView goodsNewPrice;
	public TextView goodsOldPrice;
	public TextView goodsNum;
	public LinearLayout praise;
	public LinearLayout average;
	public LinearLayout bad;
	public TextView praiseText;
	public TextView averageText;
	public TextView badText;
	public EditText message;

	AppraiseSubmitViewHolder(AppraiseSubmitAdapter adapter) {
		this.adapter = adapter;
	}
}
