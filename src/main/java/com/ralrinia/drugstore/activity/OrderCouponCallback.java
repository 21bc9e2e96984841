/*
 * Stores the chosen coupon on the order model, then redraws the coupon, points and price views in
 * that order.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.CouponSelectListener;

import entity.UserCoupon;

class OrderCouponCallback implements CouponSelectListener {
	final OrderConfirmActivity activity;
	
	OrderCouponCallback(OrderConfirmActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCouponSelected(UserCoupon coupon) {
		activity.model.setCoupon(coupon);
		activity.refreshCoupon();
		activity.refreshPoints();
		activity.refreshPrices();
	}
}
