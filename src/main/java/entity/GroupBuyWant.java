/*
 * Holds a mobile_no and product_name pair as strings, each tagged with its @Column name, and its
 * plain accessors store and return values unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class GroupBuyWant extends BeanMapper{
	@Column(column="mobile_no")
	private String mobile_no;
	
	@Column(column="product_name")
	private String product_name;

	public String getMobile_no() {
		return mobile_no;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}
	
	
}
