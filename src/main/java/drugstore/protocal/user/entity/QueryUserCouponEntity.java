/*
 * Holds the coupon state filter and paging values for listing a user's coupons, all as strings
 * that default to empty.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 查询我的优惠券列表接口定义
public class QueryUserCouponEntity extends BaseEntity {
	public String coupon_state = "";
	public String page_size = "";
	public String page_no = "";

	public String getCoupon_state() {
		return coupon_state;
	}

	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}

	/**
	 * The sample values match QueryUseCouponRuleEntity: state "-1", page 1, 10 entries per page.
	 * Nothing in this class parses or checks them.
	 */
	public void makeTest() {
		coupon_state = "-1";
		page_size = "10";
		page_no = "1";
	}

	public void setCoupon_state(String coupon_state) {
		this.coupon_state = coupon_state;
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	@Override
	public String toString() {
		return "QueryUserCouponEntity [coupon_state=" + coupon_state
				+ ", page_size=" + page_size + ", page_no=" + page_no + "]";
	}

}
