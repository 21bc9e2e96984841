/*
 * Holds the views of one group-cart row; they are filled once at inflation and read back from the
 * row's tag when the row is reused.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class GroupCartViewHolder {
	ImageView image;
	TextView titleText;
	TextView subtitleText;
	TextView priceText;
	TextView oldPriceText;
	TextView outOfStockPriceText;
	TextView attentionText;
	Button groupButton;
}
