/*
 * Carries eight text columns, each annotated with a @Column of the same name, behind getters and
 * setters that pass values straight through. The one exception is setAdd_time, which stores
 * DateFormatter.formatDate of its argument, so add_time reads back in formatted form.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class Access extends BeanMapper {
	
	/**access_desc:access_desc*/
	@Column(column="access_desc")
	private String access_desc;
	/**access_id:access_id*/
	@Column(column="access_id")
	private String access_id;
	/**access_name:access_name*/
	@Column(column="access_name")
	private String access_name;
	/**access_path:access_path*/
	@Column(column="access_path")
	private String access_path;
	/**add_time:添加时间*/
	@Column(column="add_time")
	private String add_time;
	/**parent_id:parent_id*/
	@Column(column="parent_id")
	private String parent_id;
	/**role_access_id:role_access_id*/
	@Column(column="role_access_id")
	private String role_access_id;
	/**sort_no:sort_no*/
	@Column(column="sort_no")
	private String sort_no;
	/**
	 * All fields start null.
	 */
	public Access()
	{
	}

	public String getAccess_desc() {
		return access_desc;
	}
	public String getAccess_id() {
		return access_id;
	}
	public String getAccess_name() {
		return access_name;
	}
	public String getAccess_path() {
		return access_path;
	}
	public String getAdd_time() {
		return add_time;
	}
	/**
	 * parent_id and access_id are independent strings, and no link between them is checked here.
	 */
	public String getParent_id() {
		return parent_id;
	}
	public String getRole_access_id() {
		return role_access_id;
	}
	public String getSort_no() {
		return sort_no;
	}
	public void setAccess_desc(String access_desc) {
		this.access_desc = access_desc;
	}
	public void setAccess_id(String access_id) {
		this.access_id = access_id;
	}
	public void setAccess_name(String access_name) {
		this.access_name = access_name;
	}
	public void setAccess_path(String access_path) {
		this.access_path = access_path;
	}
	/**
	 * Formatting happens only on this path, so the stored add_time is whatever formatDate returns
	 * for the given string, including a null argument.
	 */
	public void setAdd_time(String add_time) {
		this.add_time = new DateFormatter().formatDate(add_time);
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	public void setRole_access_id(String role_access_id) {
		this.role_access_id = role_access_id;
	}
	/**
	 * sort_no is text, so ordering on it as a string puts "10" before "9"; parse it first if
	 * numeric order matters.
	 */
	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}
}
