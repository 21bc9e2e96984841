/*
 * Represents one user coupon row as fifteen String fields mapped by @Column, with a getter and
 * setter for each. Four setters, for add_time, begin_time, end_time and use_time, store the result
 * of DateFormatter.formatDate instead of their raw argument; the rest store input unchanged.
 * Because begin_time and end_time are formatted text, any check that a coupon is inside its
 * validity window must parse or compare these strings elsewhere, as nothing here does it.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

/**
 * 用户优惠券
 */
public class UserCoupon extends BeanMapper {

	@Column(value="add_time")
	private String add_time;
	
	/**
	 * Holds formatted text from setBegin_time, not the caller's original string.
	 */
	@Column(value="begin_time")
	private String begin_time;
	
	@Column(value="coupon_id")
	private String coupon_id;
	
	@Column(value="coupon_name")
	private String coupon_name;
	
	@Column(value="coupon_no")
	private String coupon_no;
	
	@Column(value="coupon_price")
	private String coupon_price;
	
	@Column(value="coupon_pswd")
	private String coupon_pswd;
	
	@Column(value="coupon_source")
	private String coupon_source;
	
	/**
	 * Set independently of coupon_state_name; nothing here derives one from the other, so a caller
	 * changing the state must update both.
	 */
	@Column(value="coupon_state")
	private String coupon_state;
	
	@Column(value="coupon_state_name")
	private String coupon_state_name;
	
	@Column(value="coupon_type")
	private String coupon_type;
	
	/**
	 * Holds formatted text; the getter returns formatDate's output.
	 */
	@Column(value="end_time")
	private String end_time;
	
	@Column(value="order_no")
	private String order_no;
	
	/**
	 * Formatted on write like the other time fields; null until setUse_time is called.
	 */
	@Column(value="use_time")
	private String use_time;
	
	@Column(value="user_id")
	private String user_id;

	public String getAdd_time() {
		return add_time;
	}

	public String getBegin_time() {
		return begin_time;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public String getCoupon_name() {
		return coupon_name;
	}

	public String getCoupon_no() {
		return coupon_no;
	}

	public String getCoupon_price() {
		return coupon_price;
	}

	public String getCoupon_pswd() {
		return coupon_pswd;
	}

	public String getCoupon_source() {
		return coupon_source;
	}

	public String getCoupon_state() {
		return coupon_state;
	}

	public String getCoupon_state_name() {
		return coupon_state_name;
	}

	public String getCoupon_type() {
		return coupon_type;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getOrder_no() {
		return order_no;
	}

	public String getUse_time() {
		return use_time;
	}

	public String getUser_id() {
		return user_id;
	}

	/**
	 * Each call builds a new DateFormatter; the stored value is whatever formatDate gives back.
	 */
	public void setAdd_time(String date) {
		this.add_time = new DateFormatter().formatDate(date);
	}

	public void setBegin_time(String date) {
		this.begin_time = new DateFormatter().formatDate(date);
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public void setCoupon_name(String coupon_name) {
		this.coupon_name = coupon_name;
	}

	public void setCoupon_no(String coupon_no) {
		this.coupon_no = coupon_no;
	}

	public void setCoupon_price(String coupon_price) {
		this.coupon_price = coupon_price;
	}

	public void setCoupon_pswd(String coupon_pswd) {
		this.coupon_pswd = coupon_pswd;
	}

	public void setCoupon_source(String coupon_source) {
		this.coupon_source = coupon_source;
	}

	public void setCoupon_state(String coupon_state) {
		this.coupon_state = coupon_state;
	}

	public void setCoupon_state_name(String coupon_state_name) {
		this.coupon_state_name = coupon_state_name;
	}

	public void setCoupon_type(String coupon_type) {
		this.coupon_type = coupon_type;
	}

	public void setEnd_time(String date) {
		this.end_time = new DateFormatter().formatDate(date);
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	/**
	 * Same formatting path as setAdd_time, applied to the use time.
	 */
	public void setUse_time(String date) {
		this.use_time = new DateFormatter().formatDate(date);
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
}
