/*
 * Holds a UserCouponPage as the coupon list's shown data and keeps its coupon-state filter across
 * rebuilds.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.UserCouponPage;

//优惠券列表
public class UserCouponActivityData extends BaseActivityData {
	public UserCouponActivityData() {
		super();
	}

	public UserCouponActivityData(String datamark) {
		super(datamark);
		showdata = new UserCouponPage(datamark);
	}

	/**
	 * Copies couponState from the current page, if there is one, so a refreshed list keeps showing
	 * coupons in the same state.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		UserCouponPage newshowdata = new UserCouponPage(datamark);
		if (showdata != null) {
			newshowdata.couponState = ((UserCouponPage) showdata).couponState;
		}
		return newshowdata;
	}
}
