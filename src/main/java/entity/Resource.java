/*
 * Holds one resource record as thirteen String fields, each tagged with a @Column whose name
 * equals the field name, on a BeanMapper base. Each getter returns its field unchanged, and each
 * setter stores its argument directly, with one exception: setAdd_time passes its value through a
 * DateFormatter, so add_time keeps the formatter's output rather than the raw text. No setter
 * validates its input, so empty or null values are stored as given.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

/**
 * All fields are Strings, so numeric-looking values such as sort_no stay as text. Any ordering or
 * arithmetic on them needs the caller to convert first.
 */
public class Resource extends BeanMapper {
	/** 菜单页面Id */
	@Column(column = "res_id")
	private String res_id;
	/** 类型 */
	@Column(column = "res_type")
	private String res_type;
	/** 层路径 */
	@Column(column = "res_path")
	private String res_path;
	/** 名称 */
	@Column(column = "res_name")
	private String res_name;
	/** 编码 */
	@Column(column = "res_code")
	private String res_code;
	/** 链接地址 */
	@Column(column = "res_src")
	private String res_src;
	/** 是否校验 */
	@Column(column = "need_verify")
	private String need_verify;
	/** 排序号 */
	@Column(column = "sort_no")
	private String sort_no;
	/** 说明 */
	@Column(column = "res_desc")
	private String res_desc;
	
	/** 上级目录 */
	@Column(column = "parent_id")
	private String parent_id;
	
	/** 创建人 */
	@Column(column = "user_id")
	private String user_id;
	
	/** 创建时间 */
	@Column(column = "add_time")
	private String add_time;
	
	/** 状态 */
	@Column(column = "res_state")
	private String res_state;
	

	/**
	 * Formatting happens when the value is set, not here, so this returns the already formatted
	 * time.
	 */
	public String getAdd_time() {
		return add_time;
	}

	public String getNeed_verify() {
		return need_verify;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getRes_code() {
		return res_code;
	}

	public String getRes_desc() {
		return res_desc;
	}

	public String getRes_id() {
		return res_id;
	}

	public String getRes_name() {
		return res_name;
	}

	public String getRes_path() {
		return res_path;
	}

	public String getRes_src() {
		return res_src;
	}

	public String getRes_state() {
		return res_state;
	}

	public String getRes_type() {
		return res_type;
	}

	/**
	 * The order number is returned as text, so a plain string comparison would put "10" before
	 * "9".
	 */
	public String getSort_no() {
		return sort_no;
	}

	public String getUser_id() {
		return user_id;
	}

	/**
	 * Builds a new DateFormatter on every call. Because add_time holds whatever formatDate
	 * returns, getAdd_time can return a string that differs from the one passed in.
	 */
	public void setAdd_time(String value) {
		this.add_time = new DateFormatter().formatDate(value);
	}

	public void setNeed_verify(String need_verify) {
		this.need_verify = need_verify;
	}

	/**
	 * parent_id is stored without any check against res_id, so nothing here stops a record from
	 * naming itself as its parent.
	 */
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setRes_code(String res_code) {
		this.res_code = res_code;
	}

	public void setRes_desc(String res_desc) {
		this.res_desc = res_desc;
	}

	public void setRes_id(String res_id) {
		this.res_id = res_id;
	}

	public void setRes_name(String res_name) {
		this.res_name = res_name;
	}

	public void setRes_path(String res_path) {
		this.res_path = res_path;
	}

	public void setRes_src(String res_src) {
		this.res_src = res_src;
	}

	public void setRes_state(String res_state) {
		this.res_state = res_state;
	}

	public void setRes_type(String res_type) {
		this.res_type = res_type;
	}

	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
}
