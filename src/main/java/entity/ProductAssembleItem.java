/*
 * Holds one entry of a bundle as @Column-annotated Strings: the bundle code it belongs to, its own
 * id, a product id, a promotion price and a sort number. Its getters and setters store and return
 * values unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

/**
 * 套餐子项实体类
 */
public class ProductAssembleItem extends BeanMapper {
	/**
	 * 套餐编码
	 */
	@Column(column = "ass_id")
	private String ass_id;
	/**
	 * 套餐子项id
	 */
	@Column(column = "ass_item_id")
	private String ass_item_id;
	/**
	 * 产品id
	 */
	@Column(column = "product_id")
	private String product_id;
	/**
	 * 促销价
	 */
	@Column(column = "promotion_price")
	private String promotion_price;
	/**
	 * 序号
	 */
	@Column(column = "sort_no")
	private String sort_no;

	public String getAss_id() {
		return ass_id;
	}

	public String getAss_item_id() {
		return ass_item_id;
	}

	public String getProduct_id() {
		return product_id;
	}

	public String getPromotion_price() {
		return promotion_price;
	}

	public String getSort_no() {
		return sort_no;
	}

	public void setAss_id(String ass_id) {
		this.ass_id = ass_id;
	}

	public void setAss_item_id(String ass_item_id) {
		this.ass_item_id = ass_item_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public void setPromotion_price(String promotion_price) {
		this.promotion_price = promotion_price;
	}

	public void setSort_no(String sort_no) {
		// sort_no is a string, so sorting items by it directly puts "10" before "2"; convert it to
		// a number first.
		this.sort_no = sort_no;
	}

}
