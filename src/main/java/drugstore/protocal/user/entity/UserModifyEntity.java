/*
 * Carries fifteen string fields: a real name, a three-level region given both as ids and as names,
 * a street address, sex, phone, birthday, marital state, income, likes and avatar. Each field
 * starts empty and has a plain getter and setter, so an unset field reaches callers as an empty
 * string rather than null. makeTest fills a sample profile, and toString prints every field,
 * pairing each region id with its name.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 修改用户信息接口
 * 
 */
public class UserModifyEntity extends BaseEntity {
	public String real_name = "";// 姓名
	/**
	 * Region ids and region names are separate fields, and nothing here keeps an id in step with
	 * its name, so a caller that changes one must also set the other.
	 */
	public String province_id = "";// 省份ID
	public String city_id = "";// 城市ID
	public String county_id = "";// 区县ID
	public String province_name = "";// 省份名称
	public String city_name = "";// 城市名称
	public String county_name = "";// 区县名称
	public String user_addr = "";// 详细地址
	public String user_sex = "";// 性别
	public String user_tel = "";// 电话号码
	public String birth_day = "";// 生日
	public String marital_state = "";// 婚姻状况
	public String user_salary = "";// 收入
	public String user_like = "";// 喜好
	public String head_thumb = "";// 用户头像

	public String getBirth_day() {
		return birth_day;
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

	public String getHead_thumb() {
		return head_thumb;
	}

	public String getMarital_state() {
		return marital_state;
	}

	public String getProvince_id() {
		return province_id;
	}

	public String getProvince_name() {
		return province_name;
	}

	public String getReal_name() {
		return real_name;
	}

	public String getUser_addr() {
		return user_addr;
	}

	public String getUser_like() {
		return user_like;
	}

	public String getUser_salary() {
		return user_salary;
	}

	public String getUser_sex() {
		return user_sex;
	}

	public String getUser_tel() {
		return user_tel;
	}

	@Override
	public void makeTest() {
		// makeTest sets the three region ids but none of the three region names. After it runs,
		// province_name, city_name and county_name keep whatever they held before, which is empty
		// on a new object.
		real_name = "你管我啊";
		province_id = "330000";
		city_id = "330100";
		county_id = "330106";
		user_addr = "文一路";
		user_sex = "男";
		user_tel = "13800000000";
		// birth_day, user_salary, user_like and head_thumb are reset to empty, so calling makeTest
		// again clears any earlier values in them.
		birth_day = "";
		marital_state = "未婚";
		user_salary = "";
		user_like = "";
		head_thumb = "";
	}

	public void setBirth_day(String birth_day) {
		this.birth_day = birth_day;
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

	public void setHead_thumb(String head_thumb) {
		this.head_thumb = head_thumb;
	}

	public void setMarital_state(String marital_state) {
		this.marital_state = marital_state;
	}

	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public void setUser_addr(String user_addr) {
		this.user_addr = user_addr;
	}

	public void setUser_like(String user_like) {
		this.user_like = user_like;
	}

	public void setUser_salary(String user_salary) {
		this.user_salary = user_salary;
	}

	public void setUser_sex(String user_sex) {
		this.user_sex = user_sex;
	}

	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}

	@Override
	public String toString() {
		// The print order differs from declaration order: each region name follows its id, for
		// example province_id and then province_name.
		return "UserModifyEntity [real_name=" + real_name + ", province_id="
				+ province_id + ", province_name=" + province_name
				+ ", city_id=" + city_id + ", city_name=" + city_name
				+ ", county_id=" + county_id + ", county_name=" + county_name
				+ ", user_addr=" + user_addr + ", user_sex=" + user_sex
				+ ", user_tel=" + user_tel + ", birth_day=" + birth_day
				+ ", marital_state=" + marital_state + ", user_salary="
				+ user_salary + ", user_like=" + user_like + ", head_thumb="
				+ head_thumb + "]";
	}

}
