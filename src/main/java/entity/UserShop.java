/*
 * Represents one wallet row as nine String fields mapped by @Column, with a getter and setter for
 * each. Only setAcc_add_time alters its input, passing it through DateFormatter.formatDate; the
 * balance, points, level and password fields are stored exactly as given. Because every value is
 * text, any balance or points arithmetic has to parse these strings outside this class.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

/**
 * 用户钱包
 */
public class UserShop extends BeanMapper {

	@Column(value="acc_add_time")
	private String acc_add_time;
	
	@Column(value="acc_email")
	private String acc_email;
	
	@Column(value="acc_mobile")
	private String acc_mobile;
	
	/**
	 * Balance kept as a String, so "12.50" stays text and must be parsed before adding or
	 * subtracting.
	 */
	@Column(value="acc_money")
	private String acc_money;
	
	/**
	 * Stored and returned unchanged; no processing happens in this class.
	 */
	@Column(value="acc_pswd")
	private String acc_pswd;
	
	@Column(value="acc_state")
	private String acc_state;
	
	@Column(value="level_id")
	private String level_id;
	
	/**
	 * Set independently of user_integral; nothing here keeps the two points values consistent.
	 */
	@Column(value="total_integral")
	private String total_integral;
	
	@Column(value="user_integral")
	private String user_integral;

	public String getAcc_add_time() {
		return acc_add_time;
	}

	public String getAcc_email() {
		return acc_email;
	}

	public String getAcc_mobile() {
		return acc_mobile;
	}

	public String getAcc_money() {
		return acc_money;
	}

	public String getAcc_pswd() {
		return acc_pswd;
	}

	public String getAcc_state() {
		return acc_state;
	}

	public String getLevel_id() {
		return level_id;
	}

	public String getTotal_integral() {
		return total_integral;
	}

	public String getUser_integral() {
		return user_integral;
	}

	/**
	 * Creates a DateFormatter per call and keeps only formatDate's result.
	 */
	public void setAcc_add_time(String date) {
		this.acc_add_time = new DateFormatter().formatDate(date);
	}

	public void setAcc_email(String acc_email) {
		this.acc_email = acc_email;
	}

	public void setAcc_mobile(String acc_mobile) {
		this.acc_mobile = acc_mobile;
	}

	public void setAcc_money(String acc_money) {
		this.acc_money = acc_money;
	}

	public void setAcc_pswd(String acc_pswd) {
		this.acc_pswd = acc_pswd;
	}

	public void setAcc_state(String acc_state) {
		this.acc_state = acc_state;
	}

	public void setLevel_id(String level_id) {
		this.level_id = level_id;
	}

	public void setTotal_integral(String total_integral) {
		this.total_integral = total_integral;
	}

	public void setUser_integral(String user_integral) {
		this.user_integral = user_integral;
	}
	
}
