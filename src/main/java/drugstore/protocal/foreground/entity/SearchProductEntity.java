/*
 * Holds a keyword product search: the search word with type, brand, drug, allowance, sale,
 * free-shipping and promotion filters, a price range, sort column and direction, and paging. All
 * thirteen fields are public strings that start empty, so callers may set them directly or through
 * the setters. makeTest fills a complete sample search, and toString renders the request for
 * logging.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 商品搜索
 * 
 */
public class SearchProductEntity extends BaseEntity {

	/**
	 * No accessor validates or trims its value, so the getters return whatever a caller assigned,
	 * as given.
	 */
	public String search_word = "";
	public String product_type_id = "";
	public String product_brand = "";
	public String is_drug = "";
	public String allow_ebaolife = "";
	public String is_on_sale = "";// 是否正在促销
	public String price_range = "";// 价格范围
	/**
	 * Sort fields are unchecked strings, and this class does not list any valid column names.
	 */
	public String sort_column = "";
	public String sort_type = "";
	/**
	 * Page number and size stay strings, and turning them into numbers is left to whoever reads
	 * them.
	 */
	public String page_no = "";
	public String page_size = "";
	public String is_free_fare = "";
	public String is_promotion = "";

	public String getAllow_ebaolife() {
		return allow_ebaolife;
	}

	public String getIs_drug() {
		return is_drug;
	}

	public String getIs_free_fare() {
		return is_free_fare;
	}

	public String getIs_on_sale() {
		return is_on_sale;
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

	public String getSearch_word() {
		return search_word;
	}

	public String getSort_column() {
		return sort_column;
	}

	public String getSort_type() {
		return sort_type;
	}

	/**
	 * Fills a sample search for the word 药剂. Type and flag filters are set to "-1" and the price
	 * range to "0-0", with a DEFAULT ascending sort and page 1 of 15 entries.
	 */
	public void makeTest() {// 测试数据
		this.search_word = "药剂";
		this.product_type_id = "-1";
		this.product_brand = "";
		this.is_drug = "-1";
		this.allow_ebaolife = "-1";
		this.price_range = "0-0";
		this.is_on_sale = "-1";
		this.sort_column = "DEFAULT";
		this.sort_type = "ASC";
		this.page_no = "1";
		this.page_size = "15";

		// The free-shipping and promotion flags are sample-filled too, using the same "-1" form as
		// the other flags.
		this.is_free_fare = "-1";// 是否免运费
		this.is_promotion = "-1";// 是否有促销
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

	public void setIs_on_sale(String is_on_sale) {
		this.is_on_sale = is_on_sale;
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

	public void setSearch_word(String search_word) {
		this.search_word = search_word;
	}

	public void setSort_column(String sort_column) {
		this.sort_column = sort_column;
	}

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	@Override
	public String toString() {
		return "SearchProductEntity ["
			+ ("search_word=" + search_word)
			+ ", "
			+ ("product_type_id=" + product_type_id)
			+ ", "
			+ ("product_brand=" + product_brand)
			+ ", "
			+ ("is_drug=" + is_drug)
			+ ", "
			+ ("allow_ebaolife=" + allow_ebaolife)
			+ ", "
			+ ("is_on_sale=" + is_on_sale)
			+ ", "
			+ ("price_range=" + price_range)
			+ ", "
			+ ("sort_column=" + sort_column)
			+ ", "
			+ ("sort_type=" + sort_type)
			+ ", " + ("page_no=" + page_no) + ", " + ("page_size=" + page_size) + "]";
	}
}
