/*
 * Holds six text columns tagged with matching @Column names, behind getters and setters. Only
 * setLogo_src changes its input, storing UrlResolver.resolveUrl of the argument.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;
import define.url.UrlResolver;

public class Brand extends BeanMapper {
	
	/**brand_id:Brand_id*/
	@Column(column="brand_id")
	private String brand_id;
	/**brand_intro:Brand_intro*/
	@Column(column="brand_intro")
	private String brand_intro;
	/**brand_name:Brand_name*/
	@Column(column="brand_name")
	private String brand_name;
	/**brand_state:Brand_state*/
	@Column(column="brand_state")
	private String brand_state;
	/**logo_src:Logo_src*/
	@Column(column="logo_src")
	private String logo_src;
	/**sort_no:Sort_no*/
	@Column(column="sort_no")
	private String sort_no;
	/**
	 * All fields start null.
	 */
	public Brand()
	{
	}

	public String getBrand_id() {
		return brand_id;
	}
	public String getBrand_intro() {
		return brand_intro;
	}
	public String getBrand_name() {
		return brand_name;
	}
	public String getBrand_state() {
		return brand_state;
	}
	/**
	 * Returns the resolved value produced in setLogo_src, not the raw string that was passed
	 * there.
	 */
	public String getLogo_src() {
		return logo_src;
	}
	public String getSort_no() {
		return sort_no;
	}
	public void setBrand_id(String brand_id) {
		this.brand_id = brand_id;
	}
	public void setBrand_intro(String brand_intro) {
		this.brand_intro = brand_intro;
	}
	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}
	/**
	 * brand_state and sort_no are text, with no allowed range or format enforced.
	 */
	public void setBrand_state(String brand_state) {
		this.brand_state = brand_state;
	}
	/**
	 * The static resolver is called on every assignment, including a null argument; what gets
	 * stored then depends on resolveUrl.
	 */
	public void setLogo_src(String logo_src) {
		this.logo_src = UrlResolver.resolveUrl(logo_src);
	}
	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}
	
}
