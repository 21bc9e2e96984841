/*
 * Holds a payment record as String fields mapped by @Column to columns of the same name. Many
 * names carry a pay_ prefix that the matching OrderPay fields lack, such as pay_order_money
 * against order_money. Setters store input unchanged except setAdd_time, which stores the result
 * of a new DateFormatter's formatDate. Unlike OrderPay, it carries is_delete, pay_delivery_state,
 * send_msg_count and user_id, and it has no expired_time, coupon or counter fields.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class OrderPay_back extends BeanMapper {

	@Column(column="add_time")
	private String add_time;
	/**
	 * Only the minute count is kept here, and with no expired_time field this class derives no
	 * expiry moment from add_time and this value.
	 */
	@Column(column="expired_minute")
	private String expired_minute;
	/**
	 * is_delete is a plain String with no boolean parsing, so any flag test must compare its text.
	 */
	@Column(column="is_delete")
	private String is_delete;
	@Column(column="order_pay_id")
	private String order_pay_id;
	@Column(column="order_type")
	private String order_type;
	@Column(column="pay_delivery_state")
	private String pay_delivery_state;
	@Column(column="pay_order_money")
	private String pay_order_money;
	@Column(column="pay_order_no")
	private String pay_order_no;
	@Column(column="pay_order_state")
	private String pay_order_state;
	@Column(column="pay_service_state")
	private String pay_service_state;
	@Column(column="pay_state")
	private String pay_state;
	@Column(column="pay_total_money")
	private String pay_total_money;
	@Column(column="pay_trans_money")
	private String pay_trans_money;
	@Column(column="pay_type")
	private String pay_type;
	@Column(column="pay_type_name")
	private String pay_type_name;
	/**
	 * send_msg_count is text like every other field. Incrementing it means parsing it, adding, and
	 * setting the new string back.
	 */
	@Column(column="send_msg_count")
	private String send_msg_count;
	@Column(column="user_id")
	private String user_id;
	
	public String getAdd_time() {
		return add_time;
	}
	public String getExpired_minute() {
		return expired_minute;
	}
	public String getIs_delete() {
		return is_delete;
	}
	public String getOrder_pay_id() {
		return order_pay_id;
	}
	public String getOrder_type() {
		return order_type;
	}
	public String getPay_delivery_state() {
		return pay_delivery_state;
	}
	public String getPay_order_money() {
		return pay_order_money;
	}
	public String getPay_order_no() {
		return pay_order_no;
	}
	public String getPay_order_state() {
		return pay_order_state;
	}
	public String getPay_service_state() {
		return pay_service_state;
	}
	public String getPay_state() {
		return pay_state;
	}
	public String getPay_total_money() {
		return pay_total_money;
	}
	public String getPay_trans_money() {
		return pay_trans_money;
	}
	public String getPay_type() {
		return pay_type;
	}
	public String getPay_type_name() {
		return pay_type_name;
	}
	public String getSend_msg_count() {
		return send_msg_count;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setAdd_time(String value) {
		// The field holds the output of formatDate rather than value itself, and a fresh
		// DateFormatter is built on each call.
		this.add_time = new DateFormatter().formatDate(value);
	}
	public void setExpired_minute(String expired_minute) {
		this.expired_minute = expired_minute;
	}
	public void setIs_delete(String is_delete) {
		this.is_delete = is_delete;
	}
	public void setOrder_pay_id(String order_pay_id) {
		this.order_pay_id = order_pay_id;
	}
	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}
	public void setPay_delivery_state(String pay_delivery_state) {
		this.pay_delivery_state = pay_delivery_state;
	}
	public void setPay_order_money(String pay_order_money) {
		this.pay_order_money = pay_order_money;
	}
	public void setPay_order_no(String pay_order_no) {
		this.pay_order_no = pay_order_no;
	}
	public void setPay_order_state(String pay_order_state) {
		this.pay_order_state = pay_order_state;
	}
	public void setPay_service_state(String pay_service_state) {
		this.pay_service_state = pay_service_state;
	}
	public void setPay_state(String pay_state) {
		this.pay_state = pay_state;
	}
	public void setPay_total_money(String pay_total_money) {
		this.pay_total_money = pay_total_money;
	}
	public void setPay_trans_money(String pay_trans_money) {
		this.pay_trans_money = pay_trans_money;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public void setPay_type_name(String pay_type_name) {
		this.pay_type_name = pay_type_name;
	}
	public void setSend_msg_count(String send_msg_count) {
		this.send_msg_count = send_msg_count;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
