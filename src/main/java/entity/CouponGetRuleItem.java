/*
 * Carries one item of a coupon-issuing rule as eight String fields mapped by @Column: an item id,
 * a coupon price, a start and end time, and the same four per-user and overall limit fields that
 * CouponGetRule has. Only setStart_time and setEnd_time change their input, storing what a new
 * DateFormatter's formatDate returns. The other six setters store the value as given.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class CouponGetRuleItem extends BeanMapper{
	
	/**
	 * No field here holds a cget_rule_id, so this object alone does not say which rule it belongs
	 * to.
	 */
	@Column(column="cget_item_id")
	private String cget_item_id;
	/**
	 * A price kept as text; no currency or decimal handling is applied.
	 */
	@Column(column="coupon_price")
	private String coupon_price;
	@Column(column="end_time")
	private String end_time;
	@Column(column="limit_per_user_day")
	private String limit_per_user_day;
	@Column(column="limit_per_user_total")
	private String limit_per_user_total;
	@Column(column="max_day_give_num")
	private String max_day_give_num;
	@Column(column="max_give_num")
	private String max_give_num;
	@Column(column="start_time")
	private String start_time;
	
	public String getCget_item_id() {
		return cget_item_id;
	}
	public String getCoupon_price() {
		return coupon_price;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getLimit_per_user_day() {
		return limit_per_user_day;
	}
	public String getLimit_per_user_total() {
		return limit_per_user_total;
	}
	public String getMax_day_give_num() {
		return max_day_give_num;
	}
	public String getMax_give_num() {
		return max_give_num;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setCget_item_id(String cget_item_id) {
		this.cget_item_id = cget_item_id;
	}
	public void setCoupon_price(String coupon_price) {
		this.coupon_price = coupon_price;
	}
	public void setEnd_time(String end_time) {
		this.end_time = new DateFormatter().formatDate(end_time);
	}
	public void setLimit_per_user_day(String limit_per_user_day) {
		this.limit_per_user_day = limit_per_user_day;
	}
	public void setLimit_per_user_total(String limit_per_user_total) {
		this.limit_per_user_total = limit_per_user_total;
	}
	public void setMax_day_give_num(String max_day_give_num) {
		this.max_day_give_num = max_day_give_num;
	}
	public void setMax_give_num(String max_give_num) {
		this.max_give_num = max_give_num;
	}
	public void setStart_time(String start_time) {
		this.start_time = new DateFormatter().formatDate(start_time);
	}
}
