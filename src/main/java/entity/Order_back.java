/*
 * Holds one order record as twenty String fields, each tagged with a @Column annotation whose
 * value repeats the field name exactly, and extends BeanMapper. Every getter returns its field
 * unchanged and every setter stores its argument unchanged, with no parsing, trimming or null
 * check, so null or empty text passes straight through. Money, state and id values stay text here,
 * and any numeric or code meaning is left to the caller. Fields, getters and setters each appear
 * in alphabetical order of column name.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

/**
 * Fields start as null until a setter runs, so a freshly built instance returns null from every
 * getter.
 */
public class Order_back extends BeanMapper{	
	/**
	 * The annotation string and the field name are written separately, so renaming only one leaves
	 * them out of step while every other field here keeps them equal.
	 */
	@Column(column = "city_name")
	private String city_name;
	
	@Column(column = "county_name")
	private String county_name;
	
	@Column(column = "delivery_state")
	private String delivery_state;
	
	@Column(column = "delivery_type")
	private String delivery_type;
	
	@Column(column = "inner_remark")
	private String inner_remark;
	
	@Column(column = "order_id")
	private String order_id;
	
	/**
	 * order_money, total_money and trans_money are Strings, so a value such as "12.50" is kept as
	 * typed and no sum between them is checked.
	 */
	@Column(column = "order_money")
	private String order_money;
	
	@Column(column = "order_no")
	private String order_no;
	
	@Column(column = "order_pay_id")
	private String order_pay_id;
	
	/**
	 * order_state, delivery_state and service_state are independent text fields, and nothing in
	 * this class ties one to another.
	 */
	@Column(column = "order_state")
	private String order_state;
	
	@Column(column = "province_name")
	private String province_name;
	
	@Column(column = "receive_addr")
	private String receive_addr;
	
	/**
	 * The receiver number fields are plain text, so leading zeros or a plus sign are kept as
	 * given.
	 */
	@Column(column = "receive_mobile_no")
	private String receive_mobile_no;
	
	@Column(column = "receive_name")
	private String receive_name;
	
	@Column(column = "receive_user_tel")
	private String receive_user_tel;
	
	@Column(column = "service_state")
	private String service_state;
	
	@Column(column = "shop_id")
	private String shop_id;
	
	@Column(column = "total_money")
	private String total_money;
	
	@Column(column = "trans_money")
	private String trans_money;
	
	@Column(column = "zip_code")
	private String zip_code;

	/**
	 * Each getter name is get followed by the field name with its first letter capitalised, e.g.
	 * city_name gives getCity_name.
	 */
	public String getCity_name() {
		return city_name;
	}

	public String getCounty_name() {
		return county_name;
	}

	public String getDelivery_state() {
		return delivery_state;
	}

	public String getDelivery_type() {
		return delivery_type;
	}

	public String getInner_remark() {
		return inner_remark;
	}

	public String getOrder_id() {
		return order_id;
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

	public String getProvince_name() {
		return province_name;
	}

	public String getReceive_addr() {
		return receive_addr;
	}

	public String getReceive_mobile_no() {
		return receive_mobile_no;
	}

	public String getReceive_name() {
		return receive_name;
	}

	public String getReceive_user_tel() {
		return receive_user_tel;
	}

	public String getService_state() {
		return service_state;
	}

	public String getShop_id() {
		return shop_id;
	}

	public String getTotal_money() {
		return total_money;
	}

	public String getTrans_money() {
		return trans_money;
	}

	public String getZip_code() {
		return zip_code;
	}

	/**
	 * Setters overwrite the field with no copy or check, so the last call wins, and repeating a
	 * call with the same value changes nothing.
	 */
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setCounty_name(String county_name) {
		this.county_name = county_name;
	}

	public void setDelivery_state(String delivery_state) {
		this.delivery_state = delivery_state;
	}

	public void setDelivery_type(String delivery_type) {
		this.delivery_type = delivery_type;
	}

	public void setInner_remark(String inner_remark) {
		this.inner_remark = inner_remark;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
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

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}

	public void setReceive_addr(String receive_addr) {
		this.receive_addr = receive_addr;
	}

	public void setReceive_mobile_no(String receive_mobile_no) {
		this.receive_mobile_no = receive_mobile_no;
	}

	public void setReceive_name(String receive_name) {
		this.receive_name = receive_name;
	}

	public void setReceive_user_tel(String receive_user_tel) {
		this.receive_user_tel = receive_user_tel;
	}

	public void setService_state(String service_state) {
		this.service_state = service_state;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}

	public void setTrans_money(String trans_money) {
		this.trans_money = trans_money;
	}

	/**
	 * Like the other setters, setZip_code keeps the text as given, so a code such as "012345"
	 * keeps its leading zero.
	 */
	public void setZip_code(String zip_code) {
		this.zip_code = zip_code;
	}

}
