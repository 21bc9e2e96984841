/*
 * Holds one home page type row as nine strings: home_pt_id, parent_id, pos_type, sort_no,
 * type_name, type_url and the three flags is_black, is_color and is_newline. HomeType declares the
 * same nine fields with the same @Column names and accessors. Every setter stores its argument as
 * given, and unlike the img_src setters elsewhere, setType_url does not pass its value through
 * UrlResolver.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class HomePageType extends BeanMapper {
	@Column(column = "home_pt_id")
	private String home_pt_id;
	
	/**
	 * is_black, is_color and is_newline are flags kept as text, and no fixed set of values is
	 * enforced here.
	 */
	@Column(column = "is_black")
	private String is_black;
	
	@Column(column = "is_color")
	private String is_color;
	
	@Column(column = "is_newline")
	private String is_newline;
	
	/**
	 * parent_id is never compared with any home_pt_id here, so the class itself accepts any parent
	 * string.
	 */
	@Column(column = "parent_id")
	private String parent_id;
	
	@Column(column = "pos_type")
	private String pos_type;
	
	/**
	 * sort_no is text, so string ordering puts "10" before "9".
	 */
	@Column(column = "sort_no")
	private String sort_no;
	
	@Column(column = "type_name")
	private String type_name;
	
	@Column(column = "type_url")
	private String type_url;

	public String getHome_pt_id() {
		return home_pt_id;
	}

	public String getIs_black() {
		return is_black;
	}

	public String getIs_color() {
		return is_color;
	}

	public String getIs_newline() {
		return is_newline;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getPos_type() {
		return pos_type;
	}

	public String getSort_no() {
		return sort_no;
	}

	public String getType_name() {
		return type_name;
	}

	public String getType_url() {
		return type_url;
	}

	public void setHome_pt_id(String home_pt_id) {
		this.home_pt_id = home_pt_id;
	}

	public void setIs_black(String is_black) {
		this.is_black = is_black;
	}

	public void setIs_color(String is_color) {
		this.is_color = is_color;
	}

	public void setIs_newline(String is_newline) {
		this.is_newline = is_newline;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setPos_type(String pos_type) {
		this.pos_type = pos_type;
	}

	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public void setType_url(String type_url) {
		this.type_url = type_url;
	}
	
}
