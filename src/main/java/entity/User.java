/*
 * Represents one user row as thirty String fields, each tagged with @Column, with a getter and a
 * setter for every field, on top of BeanMapper. All values are kept as text, including ids, dates
 * and salary, so any numeric or date handling is left to the caller. Only the add_time and
 * last_login_time setters change their input: they pass it through DateFormatter.formatDate. Every
 * other setter stores its argument unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class User extends BeanMapper {

	/**
	 * Holds what DateFormatter.formatDate returned, not the raw string passed to setAdd_time.
	 */
	@Column(value="add_time")
	private String add_time;
	
	/**
	 * Unlike add_time and last_login_time, this date-like field is stored exactly as given,
	 * because its setter does not call DateFormatter.
	 */
	@Column(value="birth_day")
	private String birth_day;
	
	@Column(value="city_id")
	private String city_id;
	
	@Column(value="city_name")
	private String city_name;
	
	@Column(value="county_id")
	private String county_id;
	
	@Column(value="county_name")
	private String county_name;
	
	@Column(value="eb_card_no")
	private String eb_card_no;
	
	@Column(value="eb_is_set")
	private String eb_is_set;
	
	/**
	 * Separate from mobile_no, with its own setter; nothing in this class keeps the two numbers in
	 * step.
	 */
	@Column(value="eb_mobile_no")
	private String eb_mobile_no;
	
	@Column(value="head_thumb")
	private String head_thumb;
	
	@Column(value="last_login_ip")
	private String last_login_ip;
	
	/**
	 * Like add_time, this holds formatted text, because its setter runs the input through
	 * DateFormatter first.
	 */
	@Column(value="last_login_time")
	private String last_login_time;
	
	@Column(value="marital_state")
	private String marital_state;
	
	@Column(value="mobile_no")
	private String mobile_no;
	
	/**
	 * Kept and returned exactly as passed to setPass_word; this class does not transform it.
	 */
	@Column(value="pass_word")
	private String pass_word;
	
	@Column(value="province_id")
	private String province_id;
	
	@Column(value="province_name")
	private String province_name;
	
	@Column(value="real_name")
	private String real_name;
	
	@Column(value="source_type")
	private String source_type;
	
	@Column(value="user_addr")
	private String user_addr;
	
	@Column(value="user_email")
	private String user_email;
	
	/**
	 * A String like every id here (city_id, county_id, province_id), so comparisons need equals,
	 * not numeric or identity checks.
	 */
	@Column(value="user_id")
	private String user_id;
	
	@Column(value="user_like")
	private String user_like;
	
	@Column(value="user_name")
	private String user_name;
	
	@Column(value="user_remark")
	private String user_remark;
	
	/**
	 * Stored as text, so a value like "5000.00" stays a string and must be parsed before any
	 * arithmetic.
	 */
	@Column(value="user_salary")
	private String user_salary;
	
	@Column(value="user_sex")
	private String user_sex;
	
	@Column(value="user_state")
	private String user_state;
	
	@Column(value="user_tel")
	private String user_tel;
	
	@Column(value="user_type")
	private String user_type;

	/**
	 * Returns the already formatted value, because formatting happens on write; a caller gets
	 * formatDate's result back, not the string it set.
	 */
	public String getAdd_time() {
		return add_time;
	}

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

	public String getEb_card_no() {
		return eb_card_no;
	}

	public String getEb_is_set() {
		return eb_is_set;
	}

	public String getEb_mobile_no() {
		return eb_mobile_no;
	}

	public String getHead_thumb() {
		return head_thumb;
	}

	public String getLast_login_ip() {
		return last_login_ip;
	}

	public String getLast_login_time() {
		return last_login_time;
	}

	public String getMarital_state() {
		return marital_state;
	}

	public String getMobile_no() {
		return mobile_no;
	}

	public String getPass_word() {
		return pass_word;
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

	public String getSource_type() {
		return source_type;
	}

	public String getUser_addr() {
		return user_addr;
	}

	public String getUser_email() {
		return user_email;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getUser_like() {
		return user_like;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getUser_remark() {
		return user_remark;
	}

	public String getUser_salary() {
		return user_salary;
	}

	public String getUser_sex() {
		return user_sex;
	}

	public String getUser_state() {
		return user_state;
	}

	public String getUser_tel() {
		return user_tel;
	}

	public String getUser_type() {
		return user_type;
	}

	/**
	 * Creates a new DateFormatter on every call and stores whatever formatDate returns. What
	 * happens on null or unparseable input is decided inside formatDate, not here.
	 */
	public void setAdd_time(String date) {
		this.add_time = new DateFormatter().formatDate(date);
	}

	/**
	 * Stores the argument untouched, with no formatting, unlike the two time setters.
	 */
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

	public void setEb_card_no(String eb_card_no) {
		this.eb_card_no = eb_card_no;
	}

	public void setEb_is_set(String eb_is_set) {
		this.eb_is_set = eb_is_set;
	}

	public void setEb_mobile_no(String eb_mobile_no) {
		this.eb_mobile_no = eb_mobile_no;
	}

	public void setHead_thumb(String head_thumb) {
		this.head_thumb = head_thumb;
	}

	public void setLast_login_ip(String last_login_ip) {
		this.last_login_ip = last_login_ip;
	}

	/**
	 * Same path as setAdd_time: a fresh DateFormatter formats the input, and only its result is
	 * kept.
	 */
	public void setLast_login_time(String date) {
		this.last_login_time = new DateFormatter().formatDate(date);
	}

	public void setMarital_state(String marital_state) {
		this.marital_state = marital_state;
	}

	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}

	public void setPass_word(String pass_word) {
		this.pass_word = pass_word;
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

	public void setSource_type(String source_type) {
		this.source_type = source_type;
	}

	public void setUser_addr(String user_addr) {
		this.user_addr = user_addr;
	}

	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setUser_like(String user_like) {
		this.user_like = user_like;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUser_remark(String user_remark) {
		this.user_remark = user_remark;
	}

	public void setUser_salary(String user_salary) {
		this.user_salary = user_salary;
	}

	public void setUser_sex(String user_sex) {
		this.user_sex = user_sex;
	}

	public void setUser_state(String user_state) {
		this.user_state = user_state;
	}

	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
	
}
