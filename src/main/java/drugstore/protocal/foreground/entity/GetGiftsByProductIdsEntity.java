/*
 * Holds, as a single string, the ids of the products whose gifts are requested.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 根据商品ID获取赠品
 * 
 */
public class GetGiftsByProductIdsEntity extends BaseEntity {

	private String product_ids = "";

	public String getProduct_ids() {
		return product_ids;
	}

	/**
	 * The sample shows several ids joined by commas in one string.
	 */
	public void makeTest() {
		this.product_ids = "43565,43566,43567";
	}

	public void setProduct_ids(String product_ids) {
		this.product_ids = product_ids;
	}

	@Override
	public String toString() {
		return "GetShortProductsByProductIdsEntity [product_ids=" + product_ids
				+ "]";
	}
}
