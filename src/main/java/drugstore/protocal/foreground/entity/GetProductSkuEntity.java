/*
 * Holds the id of the product whose SKUs are requested. It is a public string that starts empty
 * and is also reached through a getter and a setter.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

public class GetProductSkuEntity extends BaseEntity {

	public String product_id = "";

	public String getProduct_id() {
		return product_id;
	}

	public void makeTest() {
		this.product_id = "102616";
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	@Override
	public String toString() {
		return "GetProductAlbumEntity [product_id=" + product_id + "]";
	}

}
