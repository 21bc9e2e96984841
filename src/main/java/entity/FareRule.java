/*
 * Holds one fare rule row as plain strings. For each of four kinds (cod, ems, express, urgent) it
 * keeps an allow flag, a first price and a continue price, and it also keeps min_free_price,
 * rule_id, rule_remark and template_id. Each field carries a @Column whose string matches its own
 * name. Every getter and setter passes values through unchanged, so callers must parse any price
 * or flag themselves.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class FareRule extends BeanMapper{

	@Column(column= "cod_allow")
	private String 	cod_allow		;
	
	@Column(column= "cod_continue_price")
	private String cod_continue_price;
	
	@Column(column= "cod_first_price")
	private String  cod_first_price	;
	
	@Column(column= "ems_allow")
	private String  ems_allow;
	 
	@Column(column= "ems_continue_price")
	private String  ems_continue_price; 
	 
	@Column(column= "ems_first_price")
	private String  ems_first_price;
	
	@Column(column= "express_allow")
	private String  express_allow;
	
	@Column(column= "express_continue_price")
	private String  express_continue_price;
	
	@Column(column= "express_first_price")
	private String  express_first_price; 
	
	/**
	 * min_free_price uses the same column name as the min_free_price field of FareTemp, and here
	 * it is held as text.
	 */
	@Column(column= "min_free_price")
	private String  min_free_price;
	
	@Column(column= "rule_id")
	private String  rule_id;
	
	@Column(column= "rule_remark")
	private String  rule_remark;
	
	/**
	 * template_id shares its column name with FareTemp.template_id, so a rule and a template can
	 * be paired by comparing these two strings.
	 */
	@Column(column= "template_id")
	private String  template_id;
	
	@Column(column= "urgent_allow")
	private String  urgent_allow;
	
	@Column(column= "urgent_continue_price")
	private String  urgent_continue_price;
	
	@Column(column= "urgent_first_price")
	private String  urgent_first_price;

	/**
	 * Getters return the stored String as it is, so a price such as "12.50" comes back as text and
	 * must be parsed by the caller.
	 */
	public String getCod_allow() {
		return cod_allow;
	}

	public String getCod_continue_price() {
		return cod_continue_price;
	}

	public String getCod_first_price() {
		return cod_first_price;
	}

	public String getEms_allow() {
		return ems_allow;
	}

	public String getEms_continue_price() {
		return ems_continue_price;
	}

	public String getEms_first_price() {
		return ems_first_price;
	}

	public String getExpress_allow() {
		return express_allow;
	}

	public String getExpress_continue_price() {
		return express_continue_price;
	}

	public String getExpress_first_price() {
		return express_first_price;
	}

	public String getMin_free_price() {
		return min_free_price;
	}

	public String getRule_id() {
		return rule_id;
	}

	public String getRule_remark() {
		return rule_remark;
	}

	public String getTemplate_id() {
		return template_id;
	}

	public String getUrgent_allow() {
		return urgent_allow;
	}

	public String getUrgent_continue_price() {
		return urgent_continue_price;
	}

	public String getUrgent_first_price() {
		return urgent_first_price;
	}

	/**
	 * Setters neither check nor convert their input. Null, empty or non-numeric text is stored as
	 * given and later returned unchanged by the matching getter.
	 */
	public void setCod_allow(String cod_allow) {
		this.cod_allow = cod_allow;
	}

	public void setCod_continue_price(String cod_continue_price) {
		this.cod_continue_price = cod_continue_price;
	}

	public void setCod_first_price(String cod_first_price) {
		this.cod_first_price = cod_first_price;
	}

	public void setEms_allow(String ems_allow) {
		this.ems_allow = ems_allow;
	}

	public void setEms_continue_price(String ems_continue_price) {
		this.ems_continue_price = ems_continue_price;
	}

	public void setEms_first_price(String ems_first_price) {
		this.ems_first_price = ems_first_price;
	}

	public void setExpress_allow(String express_allow) {
		this.express_allow = express_allow;
	}

	public void setExpress_continue_price(String express_continue_price) {
		this.express_continue_price = express_continue_price;
	}

	public void setExpress_first_price(String express_first_price) {
		this.express_first_price = express_first_price;
	}

	public void setMin_free_price(String min_free_price) {
		this.min_free_price = min_free_price;
	}

	public void setRule_id(String rule_id) {
		this.rule_id = rule_id;
	}

	public void setRule_remark(String rule_remark) {
		this.rule_remark = rule_remark;
	}

	public void setTemplate_id(String template_id) {
		this.template_id = template_id;
	}

	public void setUrgent_allow(String urgent_allow) {
		this.urgent_allow = urgent_allow;
	}

	public void setUrgent_continue_price(String urgent_continue_price) {
		this.urgent_continue_price = urgent_continue_price;
	}

	public void setUrgent_first_price(String urgent_first_price) {
		this.urgent_first_price = urgent_first_price;
	}
	
	
	
}
