/*
 * Collects the filters, sort order and paging for listing the products of one type: type id,
 * brand, drug, allowance, free-shipping and promotion flags, price range, sort column and
 * direction, page number and page size. Every field is a public string that starts empty, set
 * either directly or through the setters. makeTest fills a full sample request, and toString
 * prints all eleven fields in declaration order.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 获取指定分类下的商品列表
 * 
 */
public class SearchProductByTypeEntity extends BaseEntity {

	/**
	 * Because these fields are public, they can be read and written without the accessors, which
	 * add no checks anyway.
	 */
	public String product_type_id = "";
	public String product_brand = "";
	public String is_drug = "";
	public String allow_ebaolife = "";
	public String is_free_fare = "";
	public String is_promotion = "";
	public String price_range = "";
	/**
	 * Sort column and direction are plain strings, and this class enforces no set of allowed
	 * values.
	 */
	public String sort_column = "";
	public String sort_type = "";
	/**
	 * Paging values are strings, so this class does not reject non-numeric input.
	 */
	public String page_no = "";
	public String page_size = "";

	public String getAllow_ebaolife() {
		return allow_ebaolife;
	}

	public String getIs_drug() {
		return is_drug;
	}

	public String getIs_free_fare() {
		return is_free_fare;
	}

	public String getIs_promotion() {
		return is_promotion;
	}

	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}

	public String getPrice_range() {
		return price_range;
	}

	public String getProduct_brand() {
		return product_brand;
	}

	public String getProduct_type_id() {
		return product_type_id;
	}

	public String getSort_column() {
		return sort_column;
	}

	public String getSort_type() {
		return sort_type;
	}

	/**
	 * Gives every field a sample value. Type and flag fields get "-1" and the price range gets
	 * "0-0", with sorting on the DEFAULT column ascending and page 1 of 15 entries.
	 */
	public void makeTest() {// 测试数据
		this.product_type_id = "-1";// 商品分类id
		this.product_brand = "";
		this.is_drug = "-1";// 是否是药品
		this.allow_ebaolife = "-1";
		this.is_free_fare = "-1";// 是否免运费
		this.is_promotion = "-1";// 是否有促销
		this.price_range = "0-0";
		this.sort_column = "DEFAULT";// 排序列
		this.sort_type = "ASC";// 升序
		this.page_no = "1";
		this.page_size = "15";
	}

	public void setAllow_ebaolife(String allow_ebaolife) {
		this.allow_ebaolife = allow_ebaolife;
	}

	public void setIs_drug(String is_drug) {
		this.is_drug = is_drug;
	}

	public void setIs_free_fare(String is_free_fare) {
		this.is_free_fare = is_free_fare;
	}

	public void setIs_promotion(String is_promotion) {
		this.is_promotion = is_promotion;
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	public void setPrice_range(String price_range) {
		this.price_range = price_range;
	}

	public void setProduct_brand(String product_brand) {
		this.product_brand = product_brand;
	}

	public void setProduct_type_id(String product_type_id) {
		this.product_type_id = product_type_id;
	}

	public void setSort_column(String sort_column) {
		this.sort_column = sort_column;
	}

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	@Override
	public String toString() {
		return "SearchProductByTypeEntity ["
			+ ("product_type_id=" + product_type_id)
			+ ", "
			+ ("product_brand=" + product_brand)
			+ ", "
			+ ("is_drug=" + is_drug)
			+ ", "
			+ ("allow_ebaolife=" + allow_ebaolife)
			+ ", "
			+ ("is_free_fare=" + is_free_fare)
			+ ", "
			+ ("is_promotion=" + is_promotion)
			+ ", "
			+ ("price_range=" + price_range)
			+ ", "
			+ ("sort_column=" + sort_column)
			+ ", "
			+ ("sort_type=" + sort_type)
			+ ", " + ("page_no=" + page_no) + ", " + ("page_size=" + page_size) + "]";
	}
}
