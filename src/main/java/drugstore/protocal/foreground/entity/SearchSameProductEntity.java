/*
 * Holds the filters of a same-kind product search: type id, brand, drug and allowance flags, price
 * range, sale flag, sort column and direction, and paging. Each of the ten fields is a private
 * string that starts empty and is reached only through its getter and setter. makeTest fills a
 * sample search, and toString prints every field in declaration order.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 
 * 搜索同类产品
 */
public class SearchSameProductEntity extends BaseEntity {

	/**
	 * Unlike in SearchProductEntity, these fields are private, so the setters are the only way to
	 * change them.
	 */
	private String product_type_id = "";
	private String product_brand = "";
	private String is_drug = "";
	private String allow_ebaolife = "";
	private String price_range = "";// 价格范围
	private String is_on_sale = "";// 是否正在促销
	private String sort_column = "";// 排序列
	private String sort_type = "";// 排序方式
	private String page_no = "";// 当前页号
	private String page_size = "";// 每页大小

	public String getAllow_ebaolife() {
		return allow_ebaolife;
	}

	public String getIs_drug() {
		return is_drug;
	}

	public String getIs_on_sale() {
		return is_on_sale;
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
	 * Sample values match SearchProductEntity but leave out the search word and the free-shipping
	 * and promotion flags. They use "-1" filters, a "0-0" price range, a DEFAULT ascending sort,
	 * and page 1 of 15 entries.
	 */
	public void makeTest() {// 测试数据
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
	}

	public void setAllow_ebaolife(String allow_ebaolife) {
		this.allow_ebaolife = allow_ebaolife;
	}

	public void setIs_drug(String is_drug) {
		this.is_drug = is_drug;
	}

	public void setIs_on_sale(String is_on_sale) {
		this.is_on_sale = is_on_sale;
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
		// Fields are joined as name=value pairs, separated by commas, inside brackets after the
		// class name.
		return "SearchSameProductEntity ["
			+ ("product_type_id=" + product_type_id)
			+ ", "
			+ ("product_brand=" + product_brand)
			+ ", "
			+ ("is_drug=" + is_drug)
			+ ", "
			+ ("allow_ebaolife=" + allow_ebaolife)
			+ ", "
			+ ("price_range=" + price_range)
			+ ", "
			+ ("is_on_sale=" + is_on_sale)
			+ ", "
			+ ("sort_column=" + sort_column)
			+ ", "
			+ ("sort_type=" + sort_type)
			+ ", " + ("page_no=" + page_no) + ", " + ("page_size=" + page_size) + "]";
	}

}
