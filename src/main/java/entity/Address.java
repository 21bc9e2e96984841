/*
 * Holds an address row of seventeen text columns, each tagged with a @Column of the same name,
 * plus getters and setters. setAdd_time is the only setter that alters its input, storing
 * DateFormatter.formatDate of it; the rest store exactly what they get. Only add_time and user_id
 * are private, and the other fields have package access, so code in package entity can read or
 * assign them without going through the accessors.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class Address extends BeanMapper {
	
	/**add_time:Add_time*/
	@Column(column="add_time")
	private String add_time;
	/**area_id:Area_id*/
	@Column(column="area_id")
	String area_id;
	/**city_id:City_id*/
	@Column(column="city_id")
	String city_id;
	/**city_name:City_name*/
	@Column(column="city_name")
	String city_name;
	/**county_id:County_id*/
	@Column(column="county_id")
	String county_id;
	/**county_name:County_name*/
	@Column(column="county_name")
	String county_name;
	/**is_default:Is_default*/
	@Column(column="is_default")
	String is_default;
	/**mobile_no:Mobile_no*/
	@Column(column="mobile_no")
	String mobile_no;
	/**province_id:Province_id*/
	@Column(column="province_id")
	String province_id;
	/**province_name:Province_name*/
	@Column(column="province_name")
	String province_name;
	/**receive_addr:Receive_addr*/
	@Column(column="receive_addr")
	String receive_addr;
	/**receive_addr_id:Receive_addr_id*/
	@Column(column="receive_addr_id")
	String receive_addr_id;
	/**receive_name:Receive_name*/
	@Column(column="receive_name")
	String receive_name;
	/**user_email:User_email*/
	@Column(column="user_email")
	String user_email;
	/**user_id:User_id*/
	@Column(column="user_id")
	private String user_id;
	/**user_tel:User_tel*/
	@Column(column="user_tel")
	String user_tel;
	/**zip_code:Zip_code*/
	@Column(column="zip_code")
	String zip_code;
	/**
	 * Every field starts null, so the getters return null until a value is set.
	 */
	public Address()
	{
	}
	
	public String getAdd_time() {
		return add_time;
	}
	/**
	 * The id fields for province, city, county and area and their matching name fields are set
	 * independently, and nothing here keeps a name in step with its id.
	 */
	public String getArea_id() {
		return area_id;
	}
	public String getCity_id() {
		return city_id;
	}
	public String getCity_name() {
		return city_name;
	}
	public String getCounty_id() {
		return county_id;
	}
	public String getCounty_name() {
		return county_name;
	}
	/**
	 * is_default is returned exactly as stored; any meaning given to its values lives outside this
	 * class.
	 */
	public String getIs_default() {
		return is_default;
	}
	public String getMobile_no() {
		return mobile_no;
	}
	public String getProvince_id() {
		return province_id;
	}
	public String getProvince_name() {
		return province_name;
	}
	public String getReceive_addr() {
		return receive_addr;
	}
	public String getReceive_addr_id() {
		return receive_addr_id;
	}
	public String getReceive_name() {
		return receive_name;
	}
	public String getUser_email() {
		return user_email;
	}
	public String getUser_id() {
		return user_id;
	}
	public String getUser_tel() {
		return user_tel;
	}
	public String getZip_code() {
		return zip_code;
	}
	/**
	 * Builds a new DateFormatter per call and keeps only its output, so getAdd_time never returns
	 * the raw argument.
	 */
	public void setAdd_time(String add_time) {
		this.add_time = new DateFormatter().formatDate(add_time);
	}
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	public void setCounty_id(String county_id) {
		this.county_id = county_id;
	}
	public void setCounty_name(String county_name) {
		this.county_name = county_name;
	}
	public void setIs_default(String is_default) {
		this.is_default = is_default;
	}
	/**
	 * mobile_no, user_tel and zip_code are stored without validation or trimming.
	 */
	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}
	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}
	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}
	public void setReceive_addr(String receive_addr) {
		this.receive_addr = receive_addr;
	}
	public void setReceive_addr_id(String receive_addr_id) {
		this.receive_addr_id = receive_addr_id;
	}
	public void setReceive_name(String receive_name) {
		this.receive_name = receive_name;
	}
	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}
	/**
	 * user_id is private like add_time, so unlike most fields here, code outside the class can
	 * change it only through this setter.
	 */
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}
	public void setZip_code(String zip_code) {
		this.zip_code = zip_code;
	}
	
}
