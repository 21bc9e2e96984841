/*
 * Holds one payment record for an order, together with several per-user counters, as String fields
 * each mapped by @Column to a column of the same name. Getters return stored values. Setters store
 * input unchanged, except setAdd_time, setExpired_time and setPay_time, which pass the value
 * through a new DateFormatter's formatDate before storing. Those three fields therefore hold
 * formatted text and not the raw column value. Status and type codes stay strings, so checks
 * against them must compare text such as "100", not integers.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class OrderPay extends BeanMapper {

	@Column(column="acc_money")
	private String acc_money;				//账户余额
	@Column(column="add_time")
	private String add_time;				//添加时间
	@Column(column="coupon_money")
	private String coupon_money;			//优惠券金额
	/**
	 * Codes like this one stay strings, so "1" and "01" are different values here. Compare with
	 * equals on the exact text.
	 */
	@Column(column="delivery_type")
	private String delivery_type;			//0 =自配送 ,1=快递
	@Column(column="eb_money")
	private String eb_money;				//平台币金额
	@Column(column="eb_pay_money")
	private String eb_pay_money;			//平台币支付金额
	/**
	 * expired_minute and expired_time are set independently; nothing here derives one from the
	 * other, so keeping them consistent is up to the caller.
	 */
	@Column(column="expired_minute")
	private String expired_minute;			//过期分钟数
	@Column(column="expired_time")
	private String expired_time;			//过期时间
	@Column(column="fulloff_money")
	private String fulloff_money;			//满减金额
	@Column(column="integral_money")
	private String integral_money;			//积分金额
	@Column(column="invoice_title")
	private String invoice_title;			//发票抬头
	@Column(column="order_count")
	private String order_count;				//包含订单数
	@Column(column="order_money")
	private String order_money;				//商品金额（放入商家优惠和促销优惠）
	@Column(column="order_no")
	private String order_no;				//订单编号（不重复订单编号）
	@Column(column="order_pay_id")
	private String order_pay_id;			//订单支付编号
	/**
	 * order_state, pay_state, service_state and total_state are four separate fields with no
	 * cross-check, and setting one never changes another.
	 */
	@Column(column="order_state")
	private String order_state;				//订单状态（10=待支付；50=已取消；100：正常订单；）
	@Column(column="order_type")
	private String order_type;				//订单类型
	@Column(column="pay_state")
	private String pay_state;				//支付状态
	@Column(column="pay_time")
	private String pay_time;				//支付时间
	/**
	 * pay_type and pay_type_name are also independent: the name is not looked up from the code, so
	 * the two can drift apart if only one is set.
	 */
	@Column(column="pay_type")
	private String pay_type;				//'支付方式(0 =未支付,1=货到付款,2=微信,4=支付宝)'
	@Column(column="pay_type_name")
	private String pay_type_name;			//支付方式（汉字描述）
	@Column(column="service_state")
	private String service_state;			//售后状态
	/**
	 * total_money is stored exactly as given. The sum described in its comment is neither computed
	 * nor checked in this class.
	 */
	@Column(column="total_money")
	private String total_money;				//总金额（商品实际金额+运费金额）
	@Column(column="total_state")
	private String total_state;				//（状态（-10=已删除；0=普通订单；100=生效订单；""））
	@Column(column="trans_money")
	private String trans_money;				//运费金额
	@Column(column="use_coupon")
	private String use_coupon;				//使用优惠券
	@Column(column="use_integral")
	private String use_integral;			//使用积分
	@Column(column="vip_no")
	private String vip_no;					//会员No
	/**
	 * These counters are Strings as well, so a null passed to a setter is stored as null and not
	 * as 0. Parse them before adding them up.
	 */
	@Column(column="wait_comment_count")
	private String wait_comment_count;		//待评论订单数
	@Column(column="wait_confirm_count")
	private String wait_confirm_count;		//待确认订单数
	@Column(column="wait_pay_count")
	private String wait_pay_count;			//待支付订单数
	@Column(column="wait_send_count")
	private String wait_send_count;			//待发送订单数
	
	
	
	public String getAcc_money() {
		return acc_money;
	}
	public String getAdd_time() {
		return add_time;
	}
	public String getCoupon_money() {
		return coupon_money;
	}
	public String getDelivery_type() {
		return delivery_type;
	}
	public String getEb_money() {
		return eb_money;
	}
	public String getEb_pay_money() {
		return eb_pay_money;
	}
	public String getExpired_minute() {
		return expired_minute;
	}
	public String getExpired_time() {
		return expired_time;
	}
	public String getFulloff_money() {
		return fulloff_money;
	}
	public String getIntegral_money() {
		return integral_money;
	}
	public String getInvoice_title() {
		return invoice_title;
	}
	public String getOrder_count() {
		return order_count;
	}
	public String getOrder_money() {
		return order_money;
	}
	public String getOrder_no() {
		return order_no;
	}
	public String getOrder_pay_id() {
		return order_pay_id;
	}
	public String getOrder_state() {
		return order_state;
	}
	public String getOrder_type() {
		return order_type;
	}
	public String getPay_state() {
		return pay_state;
	}
	public String getPay_time() {
		return pay_time;
	}
	public String getPay_type() {
		return pay_type;
	}
	public String getPay_type_name() {
		return pay_type_name;
	}
	public String getService_state() {
		return service_state;
	}
	public String getTotal_money() {
		return total_money;
	}
	public String getTotal_state() {
		return total_state;
	}
	public String getTrans_money() {
		return trans_money;
	}
	public String getUse_coupon() {
		return use_coupon;
	}
	public String getUse_integral() {
		return use_integral;
	}
	public String getVip_no() {
		return vip_no;
	}
	public String getWait_comment_count() {
		return wait_comment_count;
	}
	public String getWait_confirm_count() {
		return wait_confirm_count;
	}
	public String getWait_pay_count() {
		return wait_pay_count;
	}
	public String getWait_send_count() {
		return wait_send_count;
	}
	public void setAcc_money(String acc_money) {
		this.acc_money = acc_money;
	}
	public void setAdd_time(String value) {
		// A new DateFormatter is built on every call and not kept. The field receives the result
		// of formatDate, so getAdd_time returns formatted text rather than the input.
		this.add_time = new DateFormatter().formatDate(value);
	}
	public void setCoupon_money(String coupon_money) {
		this.coupon_money = coupon_money;
	}
	public void setDelivery_type(String delivery_type) {
		this.delivery_type = delivery_type;
	}
	public void setEb_money(String eb_money) {
		this.eb_money = eb_money;
	}
	public void setEb_pay_money(String eb_pay_money) {
		this.eb_pay_money = eb_pay_money;
	}
	public void setExpired_minute(String expired_minute) {
		this.expired_minute = expired_minute;
	}
	public void setExpired_time(String value) {
		// This is formatted the same way as add_time, so passing getExpired_time back into this
		// setter formats an already formatted value.
		this.expired_time = new DateFormatter().formatDate(value);
	}
	public void setFulloff_money(String fulloff_money) {
		this.fulloff_money = fulloff_money;
	}
	public void setIntegral_money(String integral_money) {
		this.integral_money = integral_money;
	}
	public void setInvoice_title(String invoice_title) {
		this.invoice_title = invoice_title;
	}
	public void setOrder_count(String order_count) {
		this.order_count = order_count;
	}
	public void setOrder_money(String order_money) {
		this.order_money = order_money;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public void setOrder_pay_id(String order_pay_id) {
		this.order_pay_id = order_pay_id;
	}
	public void setOrder_state(String order_state) {
		this.order_state = order_state;
	}
	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}
	public void setPay_state(String pay_state) {
		this.pay_state = pay_state;
	}
	public void setPay_time(String value) {
		// pay_time follows the same rule: the stored text is the output of formatDate, not value
		// itself.
		this.pay_time = new DateFormatter().formatDate(value);
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public void setPay_type_name(String pay_type_name) {
		this.pay_type_name = pay_type_name;
	}
	public void setService_state(String service_state) {
		this.service_state = service_state;
	}
	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}
	public void setTotal_state(String total_state) {
		this.total_state = total_state;
	}
	public void setTrans_money(String trans_money) {
		this.trans_money = trans_money;
	}
	public void setUse_coupon(String use_coupon) {
		this.use_coupon = use_coupon;
	}
	public void setUse_integral(String use_integral) {
		this.use_integral = use_integral;
	}
	public void setVip_no(String vip_no) {
		this.vip_no = vip_no;
	}
	public void setWait_comment_count(String wait_comment_count) {
		this.wait_comment_count = wait_comment_count;
	}
	public void setWait_confirm_count(String wait_confirm_count) {
		this.wait_confirm_count = wait_confirm_count;
	}
	public void setWait_pay_count(String wait_pay_count) {
		this.wait_pay_count = wait_pay_count;
	}
	public void setWait_send_count(String wait_send_count) {
		this.wait_send_count = wait_send_count;
	}
	
}
