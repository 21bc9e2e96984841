/*
 * Represents one coupon rule as five String fields mapped by @Column: a coupon_price paired with a
 * min_price, plus a state, an id and add_time. Only setAdd_time transforms its input, storing
 * DateFormatter.formatDate's result.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

/**
 * 用户优惠券规则
 */
public class UserCouponRule extends BeanMapper {

	@Column(value="add_time")
	private String add_time;
	
	@Column(value="coupon_price")
	private String coupon_price;
	
	/**
	 * Text, not a number, so comparing an order total with it needs parsing first.
	 */
	@Column(value="min_price")
	private String min_price;
	
	@Column(value="rule_state")
	private String rule_state;
	
	@Column(value="uc_rule_id")
	private String uc_rule_id;

	public String getAdd_time() {
		return add_time;
	}

	public String getCoupon_price() {
		return coupon_price;
	}

	public String getMin_price() {
		return min_price;
	}

	public String getRule_state() {
		return rule_state;
	}

	public String getUc_rule_id() {
		return uc_rule_id;
	}

	/**
	 * Stores the formatted result from a new DateFormatter, not the raw argument.
	 */
	public void setAdd_time(String date) {
		this.add_time = new DateFormatter().formatDate(date);
	}

	public void setCoupon_price(String coupon_price) {
		this.coupon_price = coupon_price;
	}

	public void setMin_price(String min_price) {
		this.min_price = min_price;
	}

	public void setRule_state(String rule_state) {
		this.rule_state = rule_state;
	}

	public void setUc_rule_id(String uc_rule_id) {
		this.uc_rule_id = uc_rule_id;
	}
	
}
