/*
 * Holds the product ids for the product combination list request as one string. It starts empty,
 * and makeTest sets it to a single sample id.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 商品组合列表
 * 
 */
public class GetProductAssembleListEntity extends BaseEntity {

	private String product_ids = "";

	public String getProduct_ids() {
		return product_ids;
	}

	public void makeTest() {
		this.product_ids = "102616";
	}

	public void setProduct_ids(String product_ids) {
		this.product_ids = product_ids;
	}

	@Override
	public String toString() {
		return "GetProductAssembleListEntity [product_ids=" + product_ids + "]";
	}
}
