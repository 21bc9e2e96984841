/*
 * Carries one order's data: when it was placed, paid, shipped, received and when it expires; the
 * buyer, shop and delivery address; the amounts charged and offset by coupons, points, wallet and
 * spend-and-save discounts; invoice details; and fields for order, payment, delivery, comment and
 * after-sales state. Every value is a String tagged by @Column with a column of the same name, and
 * each getter sits next to its setter. Setters store their arguments as given except add_time,
 * expired_time, pay_time, receive_time and trans_time, which go through DateFormatter.formatDate.
 * No method computes or cross-checks any field.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

/**
 * 订单信息
 *
 */
public class Order  extends BeanMapper{
	/**
	 * Like the other formatted times, add_time keeps only the output of formatDate. Code that
	 * needs the exact text it set must hold its own copy.
	 */
	@Column(column="add_time")
	private String add_time;			//下单时间
	@Column(column="city_name")
	private String city_name;			//城市名称
	/**
	 * comment_state and comment_time are stored independently, so a time can be present alongside
	 * any state value. This class does not tie them together.
	 */
	@Column(column="comment_state")
	private String comment_state;			//点评状态
	@Column(column="comment_time")
	private String comment_time;			//点评时间
	@Column(column="county_name")
	private String county_name;			//区县名称
	/**
	 * Three coupon fields sit side by side: an id, a number and an amount. None is looked up or
	 * derived from another here, so setting coupon_id leaves coupon_money as it was.
	 */
	@Column(column="coupon_id")
	private String coupon_id;				//代金券
	@Column(column="coupon_money")
	private String coupon_money;			//代金券金额
	@Column(column="coupon_no")
	private String coupon_no;			//优惠券号码
	/**
	 * Every state field in this class (comment_state, delivery_state, order_state, pay_state,
	 * service_state, total_state) accepts any text. There is no enum, range or transition check,
	 * so an order can be set straight from any state to any other.
	 */
	@Column(column="delivery_state")
	private String delivery_state;			//配送状态
	@Column(column="delivery_type")
	private String delivery_type;			//配送方式
	/**
	 * eb_money, fulloff_money, integral_money and coupon_money are separate text amounts. Nothing
	 * here subtracts them from total_money or adds trans_money, so order_money is only what a
	 * caller sets, never a computed figure.
	 */
	@Column(column="eb_money")
	private String eb_money;			//电子钱包抵值
	@Column(column="expired_time")
	private String expired_time;			//失效时间
	@Column(column="express_company")
	private String express_company;			//配送公司
	@Column(column="express_number")
	private String express_number;			//物流单号
	@Column(column="fulloff_money")
	private String fulloff_money;			//满减抵值
	@Column(column="guest_remark")
	private String guest_remark;			//客户备注
	@Column(column="guest_text")
	private String guest_text;			//客户自定义项
	@Column(column="inner_remark")
	private String inner_remark;			//内部备注
	/**
	 * integral_money and use_integral are set separately. No rate in this class converts one into
	 * the other, so the two can disagree.
	 */
	@Column(column="integral_money")
	private String integral_money;			//积分抵值
	@Column(column="invoice_text")
	private String invoice_text;			//发票内容
	@Column(column="invoice_title")
	private String invoice_title;			//发票标题
	/**
	 * Kept as text with no bounds, and never applied to any amount by this class.
	 */
	@Column(column="max_discount_rate")
	private String max_discount_rate;			//最大优惠率
	@Column(column="order_id")
	private String order_id;			//订单ID
	@Column(column="order_ip")
	private String order_ip;			//下单IP
	/**
	 * For example, setting total_money to "100", trans_money to "10" and coupon_money to "20"
	 * still leaves order_money null until a caller sets it. Text such as "abc" would also be kept
	 * as given, since nothing here parses amounts.
	 */
	@Column(column="order_money")
	private String order_money;			//应付总价
	@Column(column="order_no")
	private String order_no;			//订单号
	/**
	 * order_pay_id and total_state are plain text. The class does not group orders or check that
	 * orders sharing a payment id agree on total_state.
	 */
	@Column(column="order_pay_id")
	private String order_pay_id;			//订单流水ID
	@Column(column="order_source")
	private String order_source;			//订单来源
	@Column(column="order_state")
	private String order_state;			//订单状态
	@Column(column="order_type")
	private String order_type;			//订单类型
	@Column(column="pay_state")
	private String pay_state;			//付款状态
	@Column(column="pay_time")
	private String pay_time;			//付款时间
	@Column(column="pay_type")
	private String pay_type;			//支付方式
	@Column(column="province_name")
	private String province_name;			//省份名称
	/**
	 * The address is held several ways: receive_addr as text, receive_addr_id as a reference, and
	 * separate province, city and county names. Setting one does not update the others, so they
	 * can drift apart.
	 */
	@Column(column="receive_addr")
	private String receive_addr;			//收货地址
	@Column(column="receive_addr_id")
	private String receive_addr_id;			//收货地址ID
	@Column(column="receive_mobile_no")
	private String receive_mobile_no;			//收货人手机
	@Column(column="receive_name")
	private String receive_name;			//收货人姓名
	@Column(column="receive_time")
	private String receive_time;			//确认收货时间
	@Column(column="receive_user_tel")
	private String receive_user_tel;			//收货人电话
	@Column(column="service_state")
	private String service_state;			//售后状态
	@Column(column="shop_addr")
	private String shop_addr;				//店铺地址
	/**
	 * Shop id, name and address are stored on the order itself. This object reflects whatever was
	 * last set, independent of any shop record.
	 */
	@Column(column="shop_id")
	private String shop_id;					//店铺编号
	@Column(column="shop_name")
	private String shop_name;				//店铺名称
	@Column(column="source_remark")
	private String source_remark;			//来源项目
	@Column(column="total_money")
	private String total_money;			//货物总价
	@Column(column="total_state")
	private String total_state;			//是否合并付款
	@Column(column="trans_money")
	private String trans_money;			//运费
	@Column(column="trans_time")
	private String trans_time;			//发货时间
	@Column(column="use_integral")
	private String use_integral;				//使用积分
	@Column(column="user_id")
	private String user_id;			//用户ID
	@Column(column="vip_no")
	private String vip_no;			//VIP号
	public String getAdd_time() {
		return add_time;
	}
	/**
	 * A new DateFormatter is made on every call, so no formatter instance is shared across setters
	 * or threads from this class.
	 */
	public void setAdd_time(String add_time) {
		this.add_time = new DateFormatter().formatDate(add_time);
	}
	public String getCity_name() {
		return city_name;
	}
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	public String getComment_state() {
		return comment_state;
	}
	public void setComment_state(String comment_state) {
		this.comment_state = comment_state;
	}
	public String getComment_time() {
		return comment_time;
	}
	/**
	 * Stores its argument unchanged, so getComment_time returns exactly the text given, with no
	 * DateFormatter step.
	 */
	public void setComment_time(String comment_time) {
		this.comment_time = comment_time;
	}
	public String getCounty_name() {
		return county_name;
	}
	public void setCounty_name(String county_name) {
		this.county_name = county_name;
	}
	public String getCoupon_id() {
		return coupon_id;
	}
	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}
	public String getCoupon_money() {
		return coupon_money;
	}
	public void setCoupon_money(String coupon_money) {
		this.coupon_money = coupon_money;
	}
	public String getCoupon_no() {
		return coupon_no;
	}
	public void setCoupon_no(String coupon_no) {
		this.coupon_no = coupon_no;
	}
	public String getDelivery_state() {
		return delivery_state;
	}
	public void setDelivery_state(String delivery_state) {
		this.delivery_state = delivery_state;
	}
	public String getDelivery_type() {
		return delivery_type;
	}
	public void setDelivery_type(String delivery_type) {
		this.delivery_type = delivery_type;
	}
	public String getEb_money() {
		return eb_money;
	}
	public void setEb_money(String eb_money) {
		this.eb_money = eb_money;
	}
	public String getExpired_time() {
		return expired_time;
	}
	/**
	 * expired_time is formatted on the way in but never compared with the current time here, so an
	 * expired order is not detected by this class.
	 */
	public void setExpired_time(String expired_time) {
		this.expired_time = new DateFormatter().formatDate(expired_time);
	}
	public String getExpress_company() {
		return express_company;
	}
	public void setExpress_company(String express_company) {
		this.express_company = express_company;
	}
	public String getExpress_number() {
		return express_number;
	}
	public void setExpress_number(String express_number) {
		this.express_number = express_number;
	}
	public String getFulloff_money() {
		return fulloff_money;
	}
	public void setFulloff_money(String fulloff_money) {
		this.fulloff_money = fulloff_money;
	}
	public String getGuest_remark() {
		return guest_remark;
	}
	public void setGuest_remark(String guest_remark) {
		this.guest_remark = guest_remark;
	}
	public String getGuest_text() {
		return guest_text;
	}
	public void setGuest_text(String guest_text) {
		this.guest_text = guest_text;
	}
	public String getInner_remark() {
		return inner_remark;
	}
	public void setInner_remark(String inner_remark) {
		this.inner_remark = inner_remark;
	}
	public String getIntegral_money() {
		return integral_money;
	}
	public void setIntegral_money(String integral_money) {
		this.integral_money = integral_money;
	}
	public String getInvoice_text() {
		return invoice_text;
	}
	public void setInvoice_text(String invoice_text) {
		this.invoice_text = invoice_text;
	}
	public String getInvoice_title() {
		return invoice_title;
	}
	public void setInvoice_title(String invoice_title) {
		this.invoice_title = invoice_title;
	}
	public String getMax_discount_rate() {
		return max_discount_rate;
	}
	public void setMax_discount_rate(String max_discount_rate) {
		this.max_discount_rate = max_discount_rate;
	}
	public String getOrder_id() {
		return order_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public String getOrder_ip() {
		return order_ip;
	}
	public void setOrder_ip(String order_ip) {
		this.order_ip = order_ip;
	}
	public String getOrder_money() {
		return order_money;
	}
	public void setOrder_money(String order_money) {
		this.order_money = order_money;
	}
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public String getOrder_pay_id() {
		return order_pay_id;
	}
	public void setOrder_pay_id(String order_pay_id) {
		this.order_pay_id = order_pay_id;
	}
	public String getOrder_source() {
		return order_source;
	}
	public void setOrder_source(String order_source) {
		this.order_source = order_source;
	}
	public String getOrder_state() {
		return order_state;
	}
	public void setOrder_state(String order_state) {
		this.order_state = order_state;
	}
	public String getOrder_type() {
		return order_type;
	}
	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}
	public String getPay_state() {
		return pay_state;
	}
	public void setPay_state(String pay_state) {
		this.pay_state = pay_state;
	}
	public String getPay_time() {
		return pay_time;
	}
	/**
	 * pay_time is stored independently of pay_state, so setting one does not change the other.
	 */
	public void setPay_time(String pay_time) {
		this.pay_time = new DateFormatter().formatDate(pay_time);
	}
	public String getPay_type() {
		return pay_type;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public String getProvince_name() {
		return province_name;
	}
	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}
	public String getReceive_addr() {
		return receive_addr;
	}
	public void setReceive_addr(String receive_addr) {
		this.receive_addr = receive_addr;
	}
	public String getReceive_addr_id() {
		return receive_addr_id;
	}
	public void setReceive_addr_id(String receive_addr_id) {
		this.receive_addr_id = receive_addr_id;
	}
	public String getReceive_mobile_no() {
		return receive_mobile_no;
	}
	public void setReceive_mobile_no(String receive_mobile_no) {
		this.receive_mobile_no = receive_mobile_no;
	}
	public String getReceive_name() {
		return receive_name;
	}
	public void setReceive_name(String receive_name) {
		this.receive_name = receive_name;
	}
	public String getReceive_time() {
		return receive_time;
	}
	public void setReceive_time(String receive_time) {
		this.receive_time = new DateFormatter().formatDate(receive_time);
	}
	public String getReceive_user_tel() {
		return receive_user_tel;
	}
	public void setReceive_user_tel(String receive_user_tel) {
		this.receive_user_tel = receive_user_tel;
	}
	public String getService_state() {
		return service_state;
	}
	public void setService_state(String service_state) {
		this.service_state = service_state;
	}
	public String getShop_addr() {
		return shop_addr;
	}
	public void setShop_addr(String shop_addr) {
		this.shop_addr = shop_addr;
	}
	public String getShop_id() {
		return shop_id;
	}
	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}
	public String getShop_name() {
		return shop_name;
	}
	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}
	public String getSource_remark() {
		return source_remark;
	}
	public void setSource_remark(String source_remark) {
		this.source_remark = source_remark;
	}
	public String getTotal_money() {
		return total_money;
	}
	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}
	public String getTotal_state() {
		return total_state;
	}
	public void setTotal_state(String total_state) {
		this.total_state = total_state;
	}
	public String getTrans_money() {
		return trans_money;
	}
	public void setTrans_money(String trans_money) {
		this.trans_money = trans_money;
	}
	public String getTrans_time() {
		return trans_time;
	}
	public void setTrans_time(String trans_time) {
		// trans_time is formatted, while express_company and express_number stay plain text. None
		// of the three has to be set before another can be.
		this.trans_time = new DateFormatter().formatDate(trans_time);
	}
	public String getUse_integral() {
		return use_integral;
	}
	public void setUse_integral(String use_integral) {
		this.use_integral = use_integral;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getVip_no() {
		return vip_no;
	}
	public void setVip_no(String vip_no) {
		this.vip_no = vip_no;
	}
	
	
}
