/*
 * Lists the user's coupons with price, type label, number, validity period and state. Each bind
 * rewrites every text in a recycled UserCouponViewHolder and picks the row background from the
 * coupon state: state "2" gets one drawable, and all other states get another. Position is written
 * into the tags of the row and of each text view. The click handler takes no action for any of
 * them.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.project.hkw.utils.ViewUtils;

import entity.UserCoupon;

import java.util.ArrayList;

public class UserCouponAdapter extends BaseContextAdapter implements View.OnClickListener {

	/**
	 * Raw list whose elements are cast to UserCoupon on read; it stays null until setCoupons gets
	 * a non-null list.
	 */
	private ArrayList coupons;
	
	public UserCouponAdapter(Context context) {
		super(context);
	}
	
	public UserCoupon getCoupon(int index) {
		if (coupons != null) {
			return (UserCoupon)coupons.get(index);
		}
		return null;
	}
	
	/**
	 * Null is ignored and the previous list is kept.
	 */
	public void setCoupons(ArrayList coupons) {
		if (coupons != null) {
			this.coupons = coupons;
		}
	}

	@Override
	public int getCount() {
		return coupons != null ? coupons.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getCoupon(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserCouponViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.my_center_coupon_available_item, parent, false);
			ViewUtils.inject(convertView);
			viewHolder = new UserCouponViewHolder(this);
			viewHolder.itemLayout = (RelativeLayout)convertView.findViewById(R.id.coupon_available_item);
			viewHolder.priceText = (TextView)convertView.findViewById(R.id.coupon_price);
			viewHolder.typeText = (TextView)convertView.findViewById(R.id.coupon_type);
			viewHolder.couponNoText = (TextView)convertView.findViewById(R.id.coupon_no);
			viewHolder.startTimeText = (TextView)convertView.findViewById(R.id.coupon_time_start);
			viewHolder.endTimeText = (TextView)convertView.findViewById(R.id.coupon_time_end);
			viewHolder.stateText = (TextView)convertView.findViewById(R.id.coupon_state);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (UserCouponViewHolder)convertView.getTag();
		}
		// Tags are refreshed on every bind, so recycled views carry their current position.
		viewHolder.itemLayout.setTag(position);
		viewHolder.priceText.setTag(position);
		viewHolder.typeText.setTag(position);
		viewHolder.couponNoText.setTag(position);
		viewHolder.startTimeText.setTag(position);
		viewHolder.endTimeText.setTag(position);
		viewHolder.stateText.setTag(position);
		UserCoupon coupon = getCoupon(position);
		if (coupon != null) {
			// Keeps only the integer part, e.g. "20.00" displays as "20".
			viewHolder.priceText.setText(coupon.getCoupon_price().split("\\.")[0]);
			viewHolder.typeText.setText("优惠券");
			// Type "1" shows the cash-coupon label; other values keep the generic label set just
			// above.
			if(coupon.getCoupon_type().equals("1")){
				viewHolder.typeText.setText("现金券");
			}
			viewHolder.couponNoText.setText(coupon.getCoupon_no());
			// Keeps the first 16 characters; a time string shorter than 16 characters makes
			// substring throw.
			viewHolder.startTimeText.setText(coupon.getBegin_time().substring(0, 16));
			viewHolder.endTimeText.setText(coupon.getEnd_time().substring(0, 16));
			viewHolder.stateText.setText(coupon.getCoupon_state_name());
			// Both branches set a background, so a recycled row never keeps the previous coupon's
			// background.
			if(coupon.getCoupon_state().equals("2")){
				viewHolder.itemLayout.setBackgroundResource(R.drawable.my_center_exchange_coupon_three_exchange_one);
			}else{
				viewHolder.itemLayout.setBackgroundResource(R.drawable.my_center_coupon_has_been_used_integral);
			}
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.coupon_available_item:
			break;
		default:
			break;
		}
	}
}
