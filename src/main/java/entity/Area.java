/*
 * Maps six text columns, each marked with a @Column of the same name, to fields with getters and
 * setters that store and return values unchanged. No setter here formats or resolves its input.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class Area extends BeanMapper {
	
	/**area_id:Area_id*/
	@Column(column="area_id")
	private String area_id;
	/**area_name:Area_name*/
	@Column(column="area_name")
	private String area_name;
	/**area_path:Area_path*/
	@Column(column="area_path")
	private String area_path;
	/**full_name:Full_name*/
	@Column(column="full_name")
	private String full_name;
	/**is_visible:Is_visible*/
	@Column(column="is_visible")
	private String is_visible;
	/**parent_id:Parent_id*/
	@Column(column="parent_id")
	private String parent_id;
	/**
	 * All fields start null.
	 */
	public Area()
	{
	}
	
	public String getArea_id() {
		return area_id;
	}
	public String getArea_name() {
		return area_name;
	}
	/**
	 * area_path, full_name and parent_id are each stored as given; nothing here derives one from
	 * another or checks them against area_id.
	 */
	public String getArea_path() {
		return area_path;
	}
	public String getFull_name() {
		return full_name;
	}
	public String getIs_visible() {
		return is_visible;
	}
	public String getParent_id() {
		return parent_id;
	}
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}
	public void setArea_path(String area_path) {
		this.area_path = area_path;
	}
	public void setFull_name(String full_name) {
		this.full_name = full_name;
	}
	/**
	 * is_visible is kept as text, and no set of allowed values is enforced.
	 */
	public void setIs_visible(String is_visible) {
		this.is_visible = is_visible;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	
}
