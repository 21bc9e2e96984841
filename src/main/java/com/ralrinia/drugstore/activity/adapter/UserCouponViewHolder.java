/*
 * Holds the background layout and six text views of one coupon row, together with the owning
 * adapter, and is stored as the row's tag.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class UserCouponViewHolder {

	final UserCouponAdapter adapter;
	
	public RelativeLayout itemLayout;
	public TextView priceText;
	public TextView typeText;
	public TextView couponNoText;
	public TextView startTimeText;
	public TextView endTimeText;
	public TextView stateText;
	
	public UserCouponViewHolder(UserCouponAdapter adapter) {
		this.adapter = adapter;
	}
}
