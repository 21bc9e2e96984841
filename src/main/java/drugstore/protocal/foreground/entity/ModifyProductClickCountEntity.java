/*
 * Carries a product id and a click count, both as strings, for a click-count change request.
 * makeTest fills sample values, and toString prints both fields.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 增加/减少商品点击数
 * 
 */
public class ModifyProductClickCountEntity extends BaseEntity {

	private String product_id = "";
	/**
	 * Kept as a string, so the sign and range of the count are not checked here.
	 */
	private String click_count = "";

	public String getClick_count() {
		return click_count;
	}

	public String getProduct_id() {
		return product_id;
	}

	public void makeTest() {// 测试数据
		this.product_id = "102616";
		this.click_count = "2";
	}

	public void setClick_count(String click_count) {
		this.click_count = click_count;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	@Override
	public String toString() {
		return "ModifyProductClickCountEntity ["
			+ ("product_id=" + product_id) + ", " + ("click_count=" + click_count) + "]";
	}
}
