/*
 * Holds one product type id, as a string, for a brand-by-type search. makeTest sets a sample id,
 * and toString prints it.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 按分类搜索品牌
 * 
 */
public class SearchBrandByTypeEntity extends BaseEntity {

	private String product_type_id = "";

	public String getProduct_type_id() {
		return product_type_id;
	}

	public void makeTest() {// 测试数据
		this.product_type_id = "1";
	}

	public void setProduct_type_id(String product_type_id) {
		this.product_type_id = product_type_id;
	}

	@Override
	public String toString() {
		return "SearchBrandByTypeEntity [" + ("product_type_id=" + product_type_id) + "]";
	}

}
