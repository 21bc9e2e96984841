/*
 * Holds one help type row as six strings: help_type_id, parent_id, sort_no, type_name, type_path
 * and type_state. Each is tagged with a matching @Column, and its accessors pass values through
 * unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class HelpType extends BeanMapper{
	
	@Column(column= "help_type_id")
	private String  help_type_id;
	
	/**
	 * parent_id and type_path are stored independently. Nothing here keeps them consistent with
	 * each other or with any other row.
	 */
	@Column(column= "parent_id")
	private String  parent_id;
	
	@Column(column= "sort_no")
	private String  sort_no;
	
	@Column(column= "type_name")
	private String  type_name;
	
	@Column(column= "type_path")
	private String  type_path;
	
	@Column(column= "type_state")
	private String  type_state;

	public String getHelp_type_id() {
		return help_type_id;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getSort_no() {
		return sort_no;
	}

	public String getType_name() {
		return type_name;
	}

	public String getType_path() {
		return type_path;
	}

	public String getType_state() {
		return type_state;
	}

	public void setHelp_type_id(String help_type_id) {
		this.help_type_id = help_type_id;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public void setType_path(String type_path) {
		this.type_path = type_path;
	}

	public void setType_state(String type_state) {
		this.type_state = type_state;
	}
	
}
