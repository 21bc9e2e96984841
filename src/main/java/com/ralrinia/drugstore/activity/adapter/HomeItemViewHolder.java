/*
 * Caches the views of one HomeListAdapter section row: the header strip, four category labels with
 * their line images, the three blocks that alignSections repositions, and two product slots. Each
 * product slot has an image, a title, a price and an old price.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class HomeItemViewHolder {
	public View header;
	public ImageView topColor;
	public ImageView topIcon;
	public TextView topText;
	public ImageView topMore;

	public TextView classify1;
	public TextView classify2;
	public TextView classify3;
	public TextView classify4;
	public ImageView classifyLine1;
	public ImageView classifyLine2;
	public ImageView classifyLine3;
	public ImageView classifyLine4;

	/**
	 * These three views get their RelativeLayout rules rewritten on every bind, depending on
	 * whether the row position is odd or even.
	 */
	public View classifyBar;
	public View splitLine;
	public View content;

	public View product1;
	public ImageView image1;
	public TextView title1;
	public TextView price1;
	public TextView price1Old;

	public View product2;
	public ImageView image2;
	public TextView title2;
	public TextView price2;
	public TextView price2Old;

	final HomeListAdapter owner;

	HomeItemViewHolder(HomeListAdapter owner) {
		this.owner = owner;
	}
}
