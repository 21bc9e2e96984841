/*
 * Holds the money breakdown of an order as seven String fields, each mapped by @Column to a column
 * of the same name, with getters and setters that pass values through unchanged. No total is
 * derived here: total_money is stored as given and never recomputed from the other amounts, so it
 * can disagree with them when callers set them separately.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class OrderMoney extends BeanMapper{
	/**
	 * Amounts stay as text, so parsing them, for example into BigDecimal, is left to the caller. A
	 * null or empty string passes through the setters untouched.
	 */
	@Column(column="coupon_money")
	private String coupon_money;
	@Column(column="fulloff_money")
	private String fulloff_money;
	@Column(column="integral_money")
	private String integral_money;
	@Column(column="order_money")
	private String order_money;
	@Column(column="refund_money")
	private String refund_money;
	@Column(column="total_money")
	private String total_money;
	@Column(column="trans_money")
	private String trans_money;
	
	public String getCoupon_money() {
		return coupon_money;
	}
	public String getFulloff_money() {
		return fulloff_money;
	}
	public String getIntegral_money() {
		return integral_money;
	}
	public String getOrder_money() {
		return order_money;
	}
	public String getRefund_money() {
		return refund_money;
	}
	public String getTotal_money() {
		return total_money;
	}
	public String getTrans_money() {
		return trans_money;
	}
	public void setCoupon_money(String coupon_money) {
		this.coupon_money = coupon_money;
	}
	public void setFulloff_money(String fulloff_money) {
		this.fulloff_money = fulloff_money;
	}
	public void setIntegral_money(String integral_money) {
		this.integral_money = integral_money;
	}
	public void setOrder_money(String order_money) {
		this.order_money = order_money;
	}
	public void setRefund_money(String refund_money) {
		this.refund_money = refund_money;
	}
	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}
	public void setTrans_money(String trans_money) {
		this.trans_money = trans_money;
	}
	

}
