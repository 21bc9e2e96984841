/*
 * Holds one favourited-product record as twenty String fields, each tied by @Column to the column
 * of the same name. Every setter stores its value unchanged except setImg_src, which passes the
 * path through UrlResolver.resolveUrl first, so getImg_src returns the resolved form rather than
 * the raw input. Prices, counts and promotion dates stay as text, so any comparison or arithmetic
 * needs the caller to parse them.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;
import define.url.UrlResolver;

/**
 * Entity - 商品收藏
 */
public class Collection extends BeanMapper {

	@Column(column = "add_date")
	private String add_date;
	/**
	 * Kept as plain text, not a boolean. Which values are accepted is left to the source, since
	 * nothing here checks it.
	 */
	@Column(column = "allow_ebaolife")
	private String allow_ebaolife;
	@Column(column = "collection_id")
	private String collection_id;
	@Column(column = "comment_count")
	private String comment_count;
	/**
	 * Holds the output of UrlResolver.resolveUrl, not the string given to the setter. Assigning
	 * this field anywhere other than setImg_src would skip that step.
	 */
	@Column(column = "img_src")
	private String img_src;
	@Column(column = "market_price")
	private String market_price;
	@Column(column = "product_brand")
	private String product_brand;
	@Column(column = "product_code")
	private String product_code;
	@Column(column = "product_func")
	private String product_func;
	@Column(column = "product_id")
	private String product_id;
	@Column(column = "product_name")
	private String product_name;
	@Column(column = "product_type_id")
	private String product_type_id;
	/**
	 * Kept as raw text: setPromotion_bdate and setPromotion_edate apply no date formatting, so the
	 * layout is whatever the source supplied.
	 */
	@Column(column = "promotion_bdate")
	private String promotion_bdate;
	@Column(column = "promotion_edate")
	private String promotion_edate;
	/**
	 * Stored alongside sale_price and market_price as separate strings. Nothing in this class
	 * picks which price applies or checks whether the promotion window is open.
	 */
	@Column(column = "promotion_price")
	private String promotion_price;
	@Column(column = "sale_price")
	private String sale_price;
	@Column(column = "sales_promotion")
	private String sales_promotion;
	@Column(column = "search_key")
	private String search_key;
	@Column(column = "shop_id")
	private String shop_id;
	/**
	 * A count kept as text, so an empty or non-numeric value is accepted as is.
	 */
	@Column(column = "total_sale_count")
	private String total_sale_count;

	public String getAdd_date() {
		return add_date;
	}

	public String getAllow_ebaolife() {
		return allow_ebaolife;
	}

	public String getCollection_id() {
		return collection_id;
	}

	public String getComment_count() {
		return comment_count;
	}

	/**
	 * Returns the already-resolved URL. Before setImg_src has run, it gives null, the field's
	 * default.
	 */
	public String getImg_src() {
		return img_src;
	}

	public String getMarket_price() {
		return market_price;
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

	public String getProduct_type_id() {
		return product_type_id;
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

	public String getSearch_key() {
		return search_key;
	}

	public String getShop_id() {
		return shop_id;
	}

	public String getTotal_sale_count() {
		return total_sale_count;
	}

	public void setAdd_date(String add_date) {
		this.add_date = add_date;
	}

	public void setAllow_ebaolife(String allow_ebaolife) {
		this.allow_ebaolife = allow_ebaolife;
	}

	public void setCollection_id(String collection_id) {
		this.collection_id = collection_id;
	}

	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}

	/**
	 * The parameter is named url, not img_src. Whatever resolveUrl returns for it, including for
	 * empty or missing input, is what gets stored.
	 */
	public void setImg_src(String url) {
		this.img_src = UrlResolver.resolveUrl(url);
	}

	public void setMarket_price(String market_price) {
		this.market_price = market_price;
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

	public void setProduct_type_id(String product_type_id) {
		this.product_type_id = product_type_id;
	}

	public void setPromotion_bdate(String promotion_bdate) {
		this.promotion_bdate = promotion_bdate;
	}

	public void setPromotion_edate(String promotion_edate) {
		this.promotion_edate = promotion_edate;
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

	public void setSearch_key(String search_key) {
		this.search_key = search_key;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public void setTotal_sale_count(String total_sale_count) {
		this.total_sale_count = total_sale_count;
	}

}
