/*
 * Holds one file-type record as eight String fields, each with a @Column annotation equal to its
 * field name, and extends BeanMapper. Getters and setters pass values through unchanged, and the
 * sp_type_id and type_code columns share their names with PicFile.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class PicFileType extends BeanMapper{	
	/**
	 * is_sys and sp_type_state are text, so no boolean or state value is derived from them here.
	 */
	@Column(column = "is_sys")
	private String is_sys;
	
	/**
	 * parent_code and type_path are plain strings, and this class neither checks that parent_code
	 * names an existing type_code nor builds type_path from it.
	 */
	@Column(column = "parent_code")
	private String parent_code;
	
	/**
	 * sort_no is text, so comparing it as a String orders "10" before "2".
	 */
	@Column(column = "sort_no")
	private String sort_no;
	
	@Column(column = "sp_type_id")
	private String sp_type_id;
	
	@Column(column = "sp_type_name")
	private String sp_type_name;
	
	@Column(column = "sp_type_state")
	private String sp_type_state;
	
	@Column(column = "type_code")
	private String type_code;
	
	@Column(column = "type_path")
	private String type_path;

	public String getIs_sys() {
		return is_sys;
	}

	public String getParent_code() {
		return parent_code;
	}

	public String getSort_no() {
		return sort_no;
	}

	public String getSp_type_id() {
		return sp_type_id;
	}

	public String getSp_type_name() {
		return sp_type_name;
	}

	public String getSp_type_state() {
		return sp_type_state;
	}

	public String getType_code() {
		return type_code;
	}

	public String getType_path() {
		return type_path;
	}

	public void setIs_sys(String is_sys) {
		this.is_sys = is_sys;
	}

	public void setParent_code(String parent_code) {
		this.parent_code = parent_code;
	}

	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}

	public void setSp_type_id(String sp_type_id) {
		this.sp_type_id = sp_type_id;
	}

	public void setSp_type_name(String sp_type_name) {
		this.sp_type_name = sp_type_name;
	}

	public void setSp_type_state(String sp_type_state) {
		this.sp_type_state = sp_type_state;
	}

	public void setType_code(String type_code) {
		this.type_code = type_code;
	}

	public void setType_path(String type_path) {
		this.type_path = type_path;
	}

}
