/*
 * Holds a mobile number and a product name for a group-buy wish request. Both are private strings
 * that start empty.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 我想团购
 */
public class AddGroupBuyWantEntity extends BaseEntity {

	public String getMobile_no() {
		return mobile_no;
	}

	/** 电话号码 */
	private String mobile_no = "";

	public String getProduct_name() {
		return product_name;
	}

	/** 商品名称 */
	private String product_name = "";

	/**
	 * Resets both fields to empty strings, so calling it clears any earlier values.
	 */
	public void makeTest() {
		this.mobile_no = "";
		this.product_name = "";
	}

	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	@Override
	public String toString() {
		return "AddGroupBuyWantEntity [mobile_no=" + mobile_no
				+ ", product_name=" + product_name + "]";
	}
}
