/*
 * Holds one item placed in a special topic, with twenty-two String fields mapped by @Column on a
 * BeanMapper base. It carries st_id and st_module_id, the same names as the keys in SpecialTopic
 * and SpecialTopicModule. Four date setters (promotion_bdate, promotion_edate, start_time,
 * end_time) pass their value through a fresh DateFormatter. Two image setters (img_src,
 * item_img_src) pass theirs through UrlResolver.resolveUrl. Every other setter, including
 * setPage_src, assigns directly, and each getter returns the stored value.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

/**
 * The product fields such as product_name, product_brand and product_code belong to this object
 * alone. Setting them changes only this instance, not any product record.
 */
public class SpecialTopicItem extends BeanMapper {
	/**
	 * st_item_id is the item's own key, held as a String like every other field.
	 */
	@Column(column = "st_item_id")
	private String st_item_id;

	/**
	 * Matches the key of the same name in SpecialTopicModule, so items can be grouped under a
	 * module by comparing values.
	 */
	@Column(column = "st_module_id")
	private String st_module_id;

	@Column(column = "product_id")
	private String product_id;

	@Column(column = "product_name")
	private String product_name;

	@Column(column = "item_name")
	private String item_name;

	@Column(column = "img_src")
	private String img_src;

	@Column(column = "page_src")
	private String page_src;

	/**
	 * The topic id is held here as well as on the module, and nothing in this class checks that
	 * the two agree.
	 */
	@Column(column = "st_id")
	private String st_id;

	/**
	 * sort_no is text, so sorting it as a string would place "10" before "9".
	 */
	@Column(column = "sort_no")
	private String sort_no;

	/**
	 * promotion_price, sale_price and market_price are independent strings, and no ordering
	 * between them is enforced.
	 */
	@Column(column = "promotion_price")
	private String promotion_price;

	@Column(column = "sale_price")
	private String sale_price;

	/**
	 * The promotion window has its own begin and end dates, separate from start_time and end_time.
	 * All four are formatted separately.
	 */
	@Column(column = "promotion_bdate")
	private String promotion_bdate;

	@Column(column = "promotion_edate")
	private String promotion_edate;

	@Column(column = "sales_promotion")
	private String sales_promotion;

	@Column(column = "start_time")
	private String start_time;

	@Column(column = "end_time")
	private String end_time;

	@Column(column = "market_price")
	private String market_price;

	@Column(column = "item_img_src")
	private String item_img_src;

	@Column(column = "product_brand")
	private String product_brand;

	@Column(column = "product_spec")
	private String product_spec;

	@Column(column = "product_func")
	private String product_func;

	@Column(column = "product_code")
	private String product_code;

	public String getEnd_time() {
		return end_time;
	}

	/**
	 * Returns the URL as it was resolved in setImg_src.
	 */
	public String getImg_src() {
		return img_src;
	}

	public String getItem_img_src() {
		return item_img_src;
	}

	public String getItem_name() {
		return item_name;
	}

	public String getMarket_price() {
		return market_price;
	}

	public String getPage_src() {
		return page_src;
	}

	public String getProduct_brand() {
		return product_brand;
	}

	public String getProduct_code() {
		return product_code;
	}

	public String getProduct_func() {
		return product_func;
	}

	public String getProduct_id() {
		return product_id;
	}

	public String getProduct_name() {
		return product_name;
	}

	public String getProduct_spec() {
		return product_spec;
	}

	public String getPromotion_bdate() {
		return promotion_bdate;
	}

	public String getPromotion_edate() {
		return promotion_edate;
	}

	public String getPromotion_price() {
		return promotion_price;
	}

	public String getSale_price() {
		return sale_price;
	}

	public String getSales_promotion() {
		return sales_promotion;
	}

	public String getSort_no() {
		return sort_no;
	}

	public String getSt_id() {
		return st_id;
	}

	public String getSt_item_id() {
		return st_item_id;
	}

	public String getSt_module_id() {
		return st_module_id;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setEnd_time(String value) {
		this.end_time = new DateFormatter().formatDate(value);
	}

	/**
	 * Both image setters resolve their URL. setPage_src does not, so page_src keeps exactly the
	 * string that was passed.
	 */
	public void setImg_src(String value) {
		this.img_src = UrlResolver.resolveUrl(value);
	}

	public void setItem_img_src(String value) {
		this.item_img_src = UrlResolver.resolveUrl(value);
	}

	public void setItem_name(String item_name) {
		this.item_name = item_name;
	}

	public void setMarket_price(String market_price) {
		this.market_price = market_price;
	}

	public void setPage_src(String page_src) {
		this.page_src = page_src;
	}

	public void setProduct_brand(String product_brand) {
		this.product_brand = product_brand;
	}

	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}

	public void setProduct_func(String product_func) {
		this.product_func = product_func;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public void setProduct_spec(String product_spec) {
		this.product_spec = product_spec;
	}

	/**
	 * Uses a new DateFormatter per call, and there is no check that this date precedes
	 * promotion_edate.
	 */
	public void setPromotion_bdate(String value) {
		this.promotion_bdate = new DateFormatter().formatDate(value);
	}

	public void setPromotion_edate(String value) {
		this.promotion_edate = new DateFormatter().formatDate(value);
	}

	public void setPromotion_price(String promotion_price) {
		this.promotion_price = promotion_price;
	}

	public void setSale_price(String sale_price) {
		this.sale_price = sale_price;
	}

	public void setSales_promotion(String sales_promotion) {
		this.sales_promotion = sales_promotion;
	}

	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}

	public void setSt_id(String st_id) {
		this.st_id = st_id;
	}

	public void setSt_item_id(String st_item_id) {
		this.st_item_id = st_item_id;
	}

	public void setSt_module_id(String st_module_id) {
		this.st_module_id = st_module_id;
	}

	/**
	 * Formatted the same way as the promotion dates but entirely separately from them, so setting
	 * one pair never changes the other.
	 */
	public void setStart_time(String value) {
		this.start_time = new DateFormatter().formatDate(value);
	}

}
