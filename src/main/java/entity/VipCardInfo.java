/*
 * Represents one VIP card row as five String fields mapped by @Column, with a getter and setter
 * for each. None of the setters transforms its input, so every getter returns exactly what was
 * set.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

/**
 * vip卡
 */
public class VipCardInfo extends BeanMapper {

	@Column(value="pay_type_id")
	private String pay_type_id;
	
	@Column(value="vip_id")
	private String vip_id;
	
	@Column(value="vip_name")
	private String vip_name;
	
	@Column(value="vip_no")
	private String vip_no;
	
	/**
	 * Stored as text, so a rate like "0.95" must be parsed before use in a calculation.
	 */
	@Column(value="vip_rate")
	private String vip_rate;

	public String getPay_type_id() {
		return pay_type_id;
	}

	public String getVip_id() {
		return vip_id;
	}

	public String getVip_name() {
		return vip_name;
	}

	public String getVip_no() {
		return vip_no;
	}

	public String getVip_rate() {
		return vip_rate;
	}

	public void setPay_type_id(String pay_type_id) {
		this.pay_type_id = pay_type_id;
	}

	public void setVip_id(String vip_id) {
		this.vip_id = vip_id;
	}

	public void setVip_name(String vip_name) {
		this.vip_name = vip_name;
	}

	public void setVip_no(String vip_no) {
		this.vip_no = vip_no;
	}

	public void setVip_rate(String vip_rate) {
		this.vip_rate = vip_rate;
	}
	
}
