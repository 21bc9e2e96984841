/*
 * Represents one SKU record with eleven String fields, each mapped by @Column to a column of the
 * same name, on a BeanMapper base. Stock counts and the three prices are all stored as strings,
 * and every setter assigns its argument directly. Nothing here parses, rounds or range-checks
 * these values, so callers doing arithmetic or comparisons must convert them first.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

/**
 * product_id holds the owning product's id by value only; nothing in this class loads or checks
 * that product.
 */
public class Sku extends BeanMapper {
	/** sku_id */
	@Column(column = "sku_id")
	private String sku_id;

	/** 产品Id */
	@Column(column = "product_id")
	private String product_id;

	/** Sku名称 */
	@Column(column = "sku_name")
	private String sku_name;

	/** Sku编码 */
	@Column(column = "sku_code")
	private String sku_code;

	/** 库存数量 */
	@Column(column = "sku_stock")
	private String sku_stock;

	/** 虚拟库存数 */
	@Column(column = "virtual_sku_stock")
	private String virtual_sku_stock;

	/** Sku重量 */
	@Column(column = "sku_weight")
	private String sku_weight;

	/** 促销价 */
	@Column(column = "promotion_price")
	private String promotion_price;

	/** 销售价 */
	@Column(column = "sale_price")
	private String sale_price;

	/** 手机价 */
	@Column(column = "mobile_price")
	private String mobile_price;

	/** 前台是否可见 */
	@Column(column = "is_visible")
	private String is_visible;

	public String getIs_visible() {
		return is_visible;
	}

	public String getMobile_price() {
		return mobile_price;
	}

	public String getProduct_id() {
		return product_id;
	}

	public String getPromotion_price() {
		return promotion_price;
	}

	public String getSale_price() {
		return sale_price;
	}

	public String getSku_code() {
		return sku_code;
	}

	public String getSku_id() {
		return sku_id;
	}

	public String getSku_name() {
		return sku_name;
	}

	/**
	 * The stock comes back as text. For example, taking an order of 2 from a stock of "5" means
	 * parsing, subtracting and setting "3" again.
	 */
	public String getSku_stock() {
		return sku_stock;
	}

	public String getSku_weight() {
		return sku_weight;
	}

	/**
	 * virtual_sku_stock and sku_stock are independent; neither setter reads or updates the other.
	 */
	public String getVirtual_sku_stock() {
		return virtual_sku_stock;
	}

	/**
	 * is_visible is a String flag stored without checks, so any value the caller passes is kept.
	 */
	public void setIs_visible(String is_visible) {
		this.is_visible = is_visible;
	}

	public void setMobile_price(String mobile_price) {
		this.mobile_price = mobile_price;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public void setPromotion_price(String promotion_price) {
		this.promotion_price = promotion_price;
	}

	/**
	 * sale_price, promotion_price and mobile_price are set separately, and no relation between
	 * them is enforced.
	 */
	public void setSale_price(String sale_price) {
		this.sale_price = sale_price;
	}

	public void setSku_code(String sku_code) {
		this.sku_code = sku_code;
	}

	public void setSku_id(String sku_id) {
		this.sku_id = sku_id;
	}

	public void setSku_name(String sku_name) {
		this.sku_name = sku_name;
	}

	public void setSku_stock(String sku_stock) {
		this.sku_stock = sku_stock;
	}

	public void setSku_weight(String sku_weight) {
		this.sku_weight = sku_weight;
	}

	public void setVirtual_sku_stock(String virtual_sku_stock) {
		this.virtual_sku_stock = virtual_sku_stock;
	}

}
