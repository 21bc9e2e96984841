/*
 * Holds six text columns tagged with matching @Column names, behind getters and setters that store
 * every value exactly as given. Neither add_time nor expired_time is formatted, and
 * authorization_src is not passed through any URL resolver.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class BrandAuth extends BeanMapper {
	
	/**add_time:Add_time*/
	@Column(column="add_time")
	private String add_time;
	/**authorization_src:Authorization_src*/
	@Column(column="authorization_src")
	private String authorization_src;
	/**brand_auth_id:Brand_auth_id*/
	@Column(column="brand_auth_id")
	private String brand_auth_id;
	/**brand_id:Brand_id*/
	@Column(column="brand_id")
	private String brand_id;
	/**expired_time:Expired_time*/
	@Column(column="expired_time")
	private String expired_time;
	/**shop_id:Shop_id*/
	@Column(column="shop_id")
	private String shop_id;
	/**
	 * All fields start null.
	 */
	public BrandAuth()
	{
	}
	
	public String getAdd_time() {
		return add_time;
	}
	public String getAuthorization_src() {
		return authorization_src;
	}
	public String getBrand_auth_id() {
		return brand_auth_id;
	}
	public String getBrand_id() {
		return brand_id;
	}
	/**
	 * expired_time is returned as stored text, so comparing it with a current time requires the
	 * caller to parse it.
	 */
	public String getExpired_time() {
		return expired_time;
	}
	public String getShop_id() {
		return shop_id;
	}
	/**
	 * Stores add_time unchanged, so getAdd_time returns whatever form the caller supplied.
	 */
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setAuthorization_src(String authorization_src) {
		this.authorization_src = authorization_src;
	}
	public void setBrand_auth_id(String brand_auth_id) {
		this.brand_auth_id = brand_auth_id;
	}
	public void setBrand_id(String brand_id) {
		this.brand_id = brand_id;
	}
	public void setExpired_time(String expired_time) {
		this.expired_time = expired_time;
	}
	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}
	
}
