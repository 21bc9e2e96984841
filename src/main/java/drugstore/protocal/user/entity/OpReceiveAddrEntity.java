/*
 * Holds every field of a receive address sent in a request: the address id, the recipient, the
 * area, province, city and county ids with their names, the street address, mobile and phone
 * numbers, a zip code and a default marker. All fourteen fields are strings that default to empty,
 * and each has a plain getter and setter. makeTest fills a complete sample address, and toString
 * prints every field.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 添加收货地址
public class OpReceiveAddrEntity extends BaseEntity {
	/**
	 * Kept as a string like every id here, so callers pass ids that are already formatted as text.
	 */
	public String receive_addr_id = "";
	public String receive_name = "";
	/**
	 * The ids and names below come in pairs for province, city and county. The class stores each
	 * pair as given and does not check that a name belongs to its id.
	 */
	public String area_id = "";
	public String province_id = "";
	public String province_name = "";
	public String city_id = "";
	public String city_name = "";
	public String county_id = "";
	public String county_name = "";
	public String receive_addr = "";
	public String mobile_no = "";
	public String user_tel = "";
	/**
	 * May be left empty; makeTest sends it that way.
	 */
	public String zip_code = "";
	/**
	 * A string flag; makeTest sets it to "0".
	 */
	public String is_default = "";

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

	public String getUser_tel() {
		return user_tel;
	}

	public String getZip_code() {
		return zip_code;
	}

	/**
	 * Fills a full sample address. Each province, city and county id is paired with a sample name,
	 * area_id repeats the province id, and zip_code stays empty.
	 */
	public void makeTest() {
		receive_addr_id = "0";
		receive_name = "干啥子";
		area_id = "110000";
		province_id = "110000";
		province_name = "北京市";
		city_id = "110100";
		city_name = "直辖区县";
		county_id = "110108";
		county_name = "海淀区";
		receive_addr = "啊啊大大大大大大大大大啊啊大大大";
		mobile_no = "12343627343";
		user_tel = "80000000";
		zip_code = "";
		is_default = "0";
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

	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}

	public void setZip_code(String zip_code) {
		this.zip_code = zip_code;
	}

	/**
	 * Lists all fourteen fields in the order they are declared.
	 */
	@Override
	public String toString() {
		return "OpReceiveAddrEntity [receive_addr_id=" + receive_addr_id
				+ ", receive_name=" + receive_name + ", area_id=" + area_id
				+ ", province_id=" + province_id + ", province_name="
				+ province_name + ", city_id=" + city_id + ", city_name="
				+ city_name + ", county_id=" + county_id + ", county_name="
				+ county_name + ", receive_addr=" + receive_addr
				+ ", mobile_no=" + mobile_no + ", user_tel=" + user_tel
				+ ", zip_code=" + zip_code + ", is_default=" + is_default + "]";
	}

}
