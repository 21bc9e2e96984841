/*
 * Callback receiving the coupon picked in CouponSelectDialog, or null for the no-coupon row.
 */
package com.ralrinia.drugstore.activity.dialog;

import entity.UserCoupon;

public interface CouponSelectListener {
	
	void onCouponSelected(UserCoupon coupon);
}
