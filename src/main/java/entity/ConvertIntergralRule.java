/*
 * Holds one exchange rule as ten String fields, each mapped by @Column to the named column: an
 * integral count, a coupon price and type, a minimum price, a state, a validity length and three
 * time fields. The setters for add_time, begin_time and end_time each build a fresh DateFormatter
 * and store what formatDate returns, so those getters give the formatted text rather than the raw
 * input. The other seven fields are stored and returned unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

//积分兑换规则表
public class ConvertIntergralRule extends BeanMapper{
	@Column(column="add_time")
	private String add_time;
	@Column(column="begin_time")
	private String begin_time;
	@Column(column="ci_rule_id")
	private String ci_rule_id;
	@Column(column="coupon_price")
	private String coupon_price;
	@Column(column="coupon_type")
	private String coupon_type;
	@Column(column="end_time")
	private String end_time;
	@Column(column="integral_count")
	private String integral_count;
	/**
	 * Kept as text. This class never compares it with coupon_price or with any order total.
	 */
	@Column(column="min_price")
	private String min_price;
	@Column(column="rule_state")
	private String rule_state;
	@Column(column="valid_days")
	private String valid_days;
	public String getAdd_time() {
		return add_time;
	}
	public String getBegin_time() {
		return begin_time;
	}
	public String getCi_rule_id() {
		return ci_rule_id;
	}
	public String getCoupon_price() {
		return coupon_price;
	}
	public String getCoupon_type() {
		return coupon_type;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getIntegral_count() {
		return integral_count;
	}
	public String getMin_price() {
		return min_price;
	}
	public String getRule_state() {
		return rule_state;
	}
	public String getValid_days() {
		return valid_days;
	}
	public void setAdd_time(String add_time) {
		// A new DateFormatter per call means no formatter instance is shared between setters or
		// objects. How null or unparseable text comes out is decided by formatDate.
		this.add_time = new DateFormatter().formatDate(add_time);
	}
	public void setBegin_time(String begin_time) {
		this.begin_time = new DateFormatter().formatDate(begin_time);
	}
	public void setCi_rule_id(String ci_rule_id) {
		this.ci_rule_id = ci_rule_id;
	}
	public void setCoupon_price(String coupon_price) {
		this.coupon_price = coupon_price;
	}
	public void setCoupon_type(String coupon_type) {
		this.coupon_type = coupon_type;
	}
	public void setEnd_time(String end_time) {
		this.end_time = new DateFormatter().formatDate(end_time);
	}
	public void setIntegral_count(String integral_count) {
		this.integral_count = integral_count;
	}
	public void setMin_price(String min_price) {
		this.min_price = min_price;
	}
	public void setRule_state(String rule_state) {
		this.rule_state = rule_state;
	}
	public void setValid_days(String valid_days) {
		this.valid_days = valid_days;
	}
}
