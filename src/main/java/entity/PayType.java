/*
 * Holds one payment-type record as ten String fields, each with a @Column annotation whose value
 * equals the field name, and extends BeanMapper. Getters return fields unchanged and setters
 * assign arguments unchanged, with no checks.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class PayType extends BeanMapper{	
	@Column(column = "pay_bank")
	private String pay_bank;
	
	/**
	 * pay_bank, pay_credit, pay_online and pay_prepay are separate text fields, so any flag-like
	 * values they hold are neither parsed nor kept consistent here.
	 */
	@Column(column = "pay_credit")
	private String pay_credit;
	
	@Column(column = "pay_online")
	private String pay_online;
	
	@Column(column = "pay_prepay")
	private String pay_prepay;
	
	/**
	 * pay_rate is text, so a value such as "0.6" is never turned into a number by this class.
	 */
	@Column(column = "pay_rate")
	private String pay_rate;
	
	@Column(column = "pay_type_id")
	private String pay_type_id;
	
	@Column(column = "pay_type_logo")
	private String pay_type_logo;
	
	@Column(column = "pay_type_name")
	private String pay_type_name;
	
	/**
	 * pay_type_sort is a String, so if callers sort on it as text, "10" comes before "9".
	 */
	@Column(column = "pay_type_sort")
	private String pay_type_sort;
	
	/**
	 * real_pay_type_id is a separate field from pay_type_id, and nothing here links the two.
	 */
	@Column(column = "real_pay_type_id")
	private String real_pay_type_id;

	public String getPay_bank() {
		return pay_bank;
	}

	public String getPay_credit() {
		return pay_credit;
	}

	public String getPay_online() {
		return pay_online;
	}

	public String getPay_prepay() {
		return pay_prepay;
	}

	public String getPay_rate() {
		return pay_rate;
	}

	public String getPay_type_id() {
		return pay_type_id;
	}

	public String getPay_type_logo() {
		return pay_type_logo;
	}

	public String getPay_type_name() {
		return pay_type_name;
	}

	public String getPay_type_sort() {
		return pay_type_sort;
	}

	public String getReal_pay_type_id() {
		return real_pay_type_id;
	}

	public void setPay_bank(String pay_bank) {
		this.pay_bank = pay_bank;
	}

	public void setPay_credit(String pay_credit) {
		this.pay_credit = pay_credit;
	}

	public void setPay_online(String pay_online) {
		this.pay_online = pay_online;
	}

	public void setPay_prepay(String pay_prepay) {
		this.pay_prepay = pay_prepay;
	}

	public void setPay_rate(String pay_rate) {
		this.pay_rate = pay_rate;
	}

	public void setPay_type_id(String pay_type_id) {
		this.pay_type_id = pay_type_id;
	}

	public void setPay_type_logo(String pay_type_logo) {
		this.pay_type_logo = pay_type_logo;
	}

	public void setPay_type_name(String pay_type_name) {
		this.pay_type_name = pay_type_name;
	}

	public void setPay_type_sort(String pay_type_sort) {
		this.pay_type_sort = pay_type_sort;
	}

	/**
	 * As with every setter here, a null argument is stored as null.
	 */
	public void setReal_pay_type_id(String real_pay_type_id) {
		this.real_pay_type_id = real_pay_type_id;
	}

}
