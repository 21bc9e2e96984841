/*
 * Carries the six add-to-cart request parameters as public strings, each starting as an empty
 * string, with plain getters and setters. makeTest overwrites all six with fixed literal values,
 * and toString prints them in declaration order.
 */
package drugstore.protocal.shoppingcart.entity;

import drugstore.protocal.base.BaseEntity;

public class AddToCartEntity extends BaseEntity {

	public String product_id = "";

	public String sku_id = "";

	/**
	 * Quantities are kept as text, for example "1" in makeTest, and nothing here checks that the
	 * value is numeric.
	 */
	public String sale_num = "";

	public String activity_type = "";

	public String activity_id = "";

	public String assemble_product_ids = "";

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getSku_id() {
		return sku_id;
	}

	public void setSku_id(String sku_id) {
		this.sku_id = sku_id;
	}

	public String getSale_num() {
		return sale_num;
	}

	public void setSale_num(String sale_num) {
		this.sale_num = sale_num;
	}

	public String getActivity_type() {
		return activity_type;
	}

	public void setActivity_type(String activity_type) {
		this.activity_type = activity_type;
	}

	public String getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	public String getAssemble_product_ids() {
		return assemble_product_ids;
	}

	public void setAssemble_product_ids(String assemble_product_ids) {
		this.assemble_product_ids = assemble_product_ids;
	}

	/**
	 * Sets every field, so after this call no field keeps its empty-string default.
	 */
	public void makeTest() {
		product_id= "102629";
		sku_id= "0";
		sale_num= "1";
		activity_type= "0";
		activity_id= "0";
		assemble_product_ids= "0";
	}

	@Override
	public String toString() {
		return "AddToCartEntity [product_id=" + product_id + ", sku_id="
				+ sku_id + ", sale_num=" + sale_num + ", activity_type="
				+ activity_type + ", activity_id=" + activity_id
				+ ", assemble_product_ids=" + assemble_product_ids + "]";
	}

}
