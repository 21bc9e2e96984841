/*
 * Holds the views of one grouped row in the product list: a header with color bar, icon, title,
 * category text and a more link, plus four product cells. SubjectGroupAdapter.getView fills these
 * fields once per inflated row and keeps the holder as the row's tag.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 
 * 商品分组的ViewHolder类
 *
 */
public class GroupViewHolder {
	public ProductItemHolder leftItem;
	public ProductItemHolder rightItem;
	public ProductItemHolder leftBottomItem;
	public ProductItemHolder rightBottomItem;
	public View headerView;
	public TextView headerColor;
	public ImageView headerIcon;
	public TextView headerTitle;
	public TextView classifyText;
	public View moreView;
	public ImageView moreIcon;
	final SubjectGroupAdapter outer;
	
	/**
	 * Creates the four cell holders at once, but their views stay null until
	 * SubjectGroupAdapter.getView looks them up in the inflated row.
	 */
	public GroupViewHolder(SubjectGroupAdapter self) {
		outer = self;
		leftItem = new ProductItemHolder(self);
		rightItem = new ProductItemHolder(self);
		leftBottomItem = new ProductItemHolder(self);
		rightBottomItem = new ProductItemHolder(self);
	}
}
