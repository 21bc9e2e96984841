/*
 * Carries the parameters for placing an order: receiving address id, delivery and payment type,
 * points used and their money value, coupon, invoice title, buyer note, order source and remark,
 * vip_no and a maximum discount rate. Every field is a public String, so callers may assign them
 * directly or through the setters, which copy values without checks. The constructor sets all
 * twelve fields to empty strings, and makeTest replaces them with one fixed sample order.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

public class AddOrderEntity extends BaseEntity {
	public String receive_addr_id;
	public String delivery_type;
	public String pay_type;
	/**
	 * Numeric-looking values such as use_integral, integral_money and max_discount_rate are kept
	 * as strings, and this class never parses or range-checks them.
	 */
	public String use_integral;
	public String integral_money;
	public String coupon_no;
	public String invoice_title;
	public String guest_text;
	public String order_source;
	public String source_remark;
	public String vip_no;
	public String max_discount_rate;
	
	
	/**
	 * Empty strings rather than null let an unset field print as blank in toString. A reader only
	 * meets null if a setter was given null.
	 */
	public AddOrderEntity() {
		super();
		receive_addr_id = "";
		delivery_type = "";
		pay_type = "";
		use_integral = "";
		integral_money = "";
		coupon_no = "";
		invoice_title = "";
		guest_text = "";
		order_source = "";
		source_remark = "";
		vip_no = "";
		max_discount_rate = "";

	}
	/**
	 * The sample sets delivery_type to EMS, zero points with zero money, order_source 2 and a
	 * max_discount_rate of 0.9. Coupon, invoice, notes and vip_no stay empty.
	 */
	public void makeTest(){
		receive_addr_id = "1";
		delivery_type = "EMS";
		pay_type = "23";
		use_integral = "0";
		integral_money = "0";
		coupon_no = "";
		invoice_title = "";
		guest_text = "";
		order_source = "2";
		source_remark = "";
		vip_no = "";
		max_discount_rate = "0.9";
	}
	
	public String getCoupon_no() {
		return coupon_no;
	}
	public String getDelivery_type() {
		return delivery_type;
	}
	public String getGuest_text() {
		return guest_text;
	}
	public String getIntegral_money() {
		return integral_money;
	}
	public String getInvoice_title() {
		return invoice_title;
	}
	public String getMax_discount_rate() {
		return max_discount_rate;
	}
	public String getOrder_source() {
		return order_source;
	}
	public String getPay_type() {
		return pay_type;
	}
	public String getReceive_addr_id() {
		return receive_addr_id;
	}
	public String getSource_remark() {
		return source_remark;
	}
	public String getUse_integral() {
		return use_integral;
	}
	public String getVip_no() {
		return vip_no;
	}
	public void setCoupon_no(String coupon_no) {
		this.coupon_no = coupon_no;
	}
	public void setDelivery_type(String delivery_type) {
		this.delivery_type = delivery_type;
	}
	public void setGuest_text(String guest_text) {
		this.guest_text = guest_text;
	}
	public void setIntegral_money(String integral_money) {
		this.integral_money = integral_money;
	}
	public void setInvoice_title(String invoice_title) {
		this.invoice_title = invoice_title;
	}
	public void setMax_discount_rate(String max_discount_rate) {
		this.max_discount_rate = max_discount_rate;
	}
	public void setOrder_source(String order_source) {
		this.order_source = order_source;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public void setReceive_addr_id(String receive_addr_id) {
		this.receive_addr_id = receive_addr_id;
	}
	public void setSource_remark(String source_remark) {
		this.source_remark = source_remark;
	}
	public void setUse_integral(String use_integral) {
		this.use_integral = use_integral;
	}
	public void setVip_no(String vip_no) {
		this.vip_no = vip_no;
	}
	/**
	 * Lists all twelve fields in declaration order; an empty field shows nothing after its equals
	 * sign.
	 */
	@Override
	public String toString() {
		return "AddOrderEntity [receive_addr_id=" + receive_addr_id
				+ ", delivery_type=" + delivery_type + ", pay_type=" + pay_type
				+ ", use_integral=" + use_integral + ", integral_money="
				+ integral_money + ", coupon_no=" + coupon_no
				+ ", invoice_title=" + invoice_title + ", guest_text="
				+ guest_text + ", order_source=" + order_source
				+ ", source_remark=" + source_remark + ", vip_no=" + vip_no
				+ ", max_discount_rate=" + max_discount_rate + "]";
	}
	
	

	
	
}
