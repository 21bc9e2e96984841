/*
 * Holds a delivery record as eleven String fields bound to columns by @Column. They cover
 * recipient details, an address split into province, city and county names plus a street line and
 * postcode, and courier, tracking and state values. Every setter stores its argument unchanged, so
 * no formatting, trimming or validation happens in this class.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

/**
 * Entity - 配送信息
 */
public class DeliveryInfo extends BeanMapper{

	@Column(column="city_name")
	private String city_name;
	@Column(column="county_name")
	private String county_name;
	/**
	 * Plain text; no set of allowed states is enforced here.
	 */
	@Column(column="delivery_state")
	private String delivery_state;
	@Column(column="express_company")
	private String express_company;
	@Column(column="express_number")
	private String express_number;
	@Column(column="province_name")
	private String province_name;
	@Column(column="receive_addr")
	private String receive_addr;
	/**
	 * A phone number kept as text, so leading zeros or a plus sign survive. Nothing checks its
	 * format.
	 */
	@Column(column="receive_mobile_no")
	private String receive_mobile_no;
	@Column(column="receive_name")
	private String receive_name;
	/**
	 * Stored raw with no DateFormatter step, unlike the time fields of the coupon and
	 * exchange-rule classes, so its layout is whatever was supplied.
	 */
	@Column(column="trans_time")
	private String trans_time;
	@Column(column="zip_code")
	private String zip_code;
	public String getCity_name() {
		return city_name;
	}
	public String getCounty_name() {
		return county_name;
	}
	public String getDelivery_state() {
		return delivery_state;
	}
	public String getExpress_company() {
		return express_company;
	}
	public String getExpress_number() {
		return express_number;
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
	public String getTrans_time() {
		return trans_time;
	}
	public String getZip_code() {
		return zip_code;
	}
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	public void setCounty_name(String county_name) {
		this.county_name = county_name;
	}
	public void setDelivery_state(String delivery_state) {
		this.delivery_state = delivery_state;
	}
	public void setExpress_company(String express_company) {
		this.express_company = express_company;
	}
	public void setExpress_number(String express_number) {
		this.express_number = express_number;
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
	public void setTrans_time(String trans_time) {
		this.trans_time = trans_time;
	}
	public void setZip_code(String zip_code) {
		this.zip_code = zip_code;
	}
	
}
