/*
 * Carries the single coupon_no field sent when activating a coupon, with accessors and a toString
 * that prints it.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 激活优惠券
public class ActivateCouponEntity extends BaseEntity {

	public String coupon_no = "";

	public String getCoupon_no() {
		return coupon_no;
	}

	public void makeTest() {
		coupon_no = "";
	}

	public void setCoupon_no(String coupon_no) {
		this.coupon_no = coupon_no;
	}

	@Override
	public String toString() {
		return "ActivateCouponEntity [coupon_no=" + coupon_no + "]";
	}

}
