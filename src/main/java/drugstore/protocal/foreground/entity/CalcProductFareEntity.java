/*
 * Holds the area, product and SKU ids that the fare calculation request needs. Each is a private
 * string that defaults to empty, and makeTest fills in fixed sample ids.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 获取商品配送的运费
 * 
 */
public class CalcProductFareEntity extends BaseEntity {

	/** 区域ID */
	private String area_id = "";

	/** 商品ID */
	private String product_id = "";

	/** skuID */
	private String sku_id = "";

	public String getArea_id() {
		return area_id;
	}

	public String getProduct_id() {
		return product_id;
	}

	public String getSku_id() {
		return sku_id;
	}

	/**
	 * Replaces all three ids at once.
	 */
	public void makeTest() {
		this.area_id = "110000";
		this.product_id = "102616";
		this.sku_id = "0";
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public void setSku_id(String sku_id) {
		this.sku_id = sku_id;
	}

	/**
	 * Lists the three ids in declaration order for logging.
	 */
	@Override
	public String toString() {
		return "CalcProductFareEntity [area_id=" + area_id + ", product_id="
				+ product_id + ", sku_id=" + sku_id + "]";
	}
}
