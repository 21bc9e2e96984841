/*
 * Holds one fare template row as strings: first_weight, continue_weight, min_free_price,
 * is_system, add_time, and the template's id, name, priority, remark and state. Each field is
 * tagged with a @Column string equal to its own name. All accessors pass values through, except
 * setAdd_time, which stores the result of DateFormatter.formatDate rather than its argument.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class FareTemp extends BeanMapper{

	/**
	 * add_time is the only field here whose stored value can differ from what was set, because its
	 * setter reformats it.
	 */
	@Column(column= "add_time")
	private String 	add_time;
	
	@Column(column= "continue_weight")
	private String continue_weight;
	
	@Column(column= "first_weight")
	private String  first_weight	;
	
	@Column(column= "is_system")
	private String  is_system;
	 
	@Column(column= "min_free_price")
	private String  min_free_price; 
	 
	@Column(column= "template_id")
	private String  template_id;

	@Column(column= "template_name")
	private String  template_name;
	
	/**
	 * template_priority is text, so comparing two priorities as strings orders "10" before "9".
	 * Convert them to numbers before sorting.
	 */
	@Column(column= "template_priority")
	private String  template_priority;
	
	@Column(column= "template_remark")
	private String  template_remark;
	
	@Column(column= "template_state")
	private String  template_state;

	public String getAdd_time() {
		return add_time;
	}

	public String getContinue_weight() {
		return continue_weight;
	}

	public String getFirst_weight() {
		return first_weight;
	}

	public String getIs_system() {
		return is_system;
	}

	public String getMin_free_price() {
		return min_free_price;
	}

	public String getTemplate_id() {
		return template_id;
	}

	public String getTemplate_name() {
		return template_name;
	}

	public String getTemplate_priority() {
		return template_priority;
	}

	public String getTemplate_remark() {
		return template_remark;
	}

	public String getTemplate_state() {
		return template_state;
	}

	/**
	 * Each call creates a fresh DateFormatter and keeps only its formatDate output. Reading the
	 * value and setting it again runs the formatting a second time on already formatted text.
	 */
	public void setAdd_time(String add_time) {
		this.add_time =  new DateFormatter().formatDate(add_time) ;
	}

	public void setContinue_weight(String continue_weight) {
		this.continue_weight = continue_weight;
	}

	public void setFirst_weight(String first_weight) {
		this.first_weight = first_weight;
	}

	public void setIs_system(String is_system) {
		this.is_system = is_system;
	}

	public void setMin_free_price(String min_free_price) {
		this.min_free_price = min_free_price;
	}

	public void setTemplate_id(String template_id) {
		this.template_id = template_id;
	}

	public void setTemplate_name(String template_name) {
		this.template_name = template_name;
	}

	public void setTemplate_priority(String template_priority) {
		this.template_priority = template_priority;
	}

	public void setTemplate_remark(String template_remark) {
		this.template_remark = template_remark;
	}

	public void setTemplate_state(String template_state) {
		this.template_state = template_state;
	}
	
}
