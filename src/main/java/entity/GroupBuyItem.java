/*
 * Holds one group-buy product row in thirty string fields. These cover product description, three
 * prices, stock and purchase limits, counters, flags, a shop id and a start_date/end_time window.
 * Most setters store their argument as given. Only setEnd_time, which stores
 * DateFormatter.formatDate output, and setImg_src, which stores UrlResolver.resolveUrl output,
 * change what is kept. Getters return the stored text, so callers must parse any numeric field.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

public class GroupBuyItem extends BeanMapper{
	/**
	 * allow_ebaolife, is_free_fare and is_on_sale are flags kept as strings, and nothing here
	 * limits them to a fixed set of values.
	 */
	@Column(column ="allow_ebaolife")
	private String allow_ebaolife;
	
	/**
	 * buy_count and notice_count are counters held as text. No increment method exists here, so
	 * changing one means parsing it, adjusting it and setting the string back.
	 */
	@Column(column ="buy_count")
	private String buy_count;
	
	@Column(column ="end_time")
	private String end_time;
	
	@Column(column ="gb_detail_id")
	private String gb_detail_id;
	
	@Column(column ="img_src")
	private String img_src;
	
	@Column(column ="is_free_fare")
	private String is_free_fare;
	
	@Column(column ="is_on_sale")
	private String is_on_sale;
	
	@Column(column ="manu_facturer")
	private String manu_facturer;
	
	@Column(column ="markte_price")
	private String markte_price;
	
	/**
	 * max_buy_num and max_stock_num are limits stored as text. This class never compares them with
	 * buy_count, so a caller enforcing them must parse all three.
	 */
	@Column(column ="max_buy_num")
	private String max_buy_num;
	
	@Column(column ="max_stock_num")
	private String max_stock_num;
	
	@Column(column ="notice_count")
	private String notice_count;
	
	@Column(column ="product_brand")
	private String product_brand;
	
	@Column(column ="product_code")
	private String product_code;
	
	@Column(column ="product_detail")
	private String product_detail;
	
	@Column(column ="product_func")
	private String product_func;
	
	@Column(column ="product_id")
	private String product_id;
	
	@Column(column ="product_license")
	private String product_license;
	
	@Column(column ="product_name")
	private String product_name;
	
	@Column(column ="product_spec")
	private String product_spec;
	
	@Column(column ="product_subject")
	private String product_subject;
	
	@Column(column ="product_weight")
	private String product_weight;
	
	/**
	 * Three prices sit side by side (markte_price, promotion_price, sale_price), and this class
	 * does not choose among them.
	 */
	@Column(column ="promotion_price")
	private String promotion_price;
	
	@Column(column ="sale_price")
	private String sale_price;
	
	@Column(column ="sales_promotion")
	private String sales_promotion;
	
	@Column(column ="search_key")
	private String search_key;
	
	@Column(column ="shop_id")
	private String shop_id;
	
	@Column(column ="show_type")
	private String show_type;
	
	/**
	 * Unlike end_time, start_date is not formatted by its setter, so the two ends of the window
	 * may come back in different text forms.
	 */
	@Column(column ="start_date")
	private String start_date;
	
	@Column(column ="time_scale")
	private String time_scale;
	
	public String getAllow_ebaolife() {
		return allow_ebaolife;
	}
	public String getBuy_count() {
		return buy_count;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getGb_detail_id() {
		return gb_detail_id;
	}
	public String getImg_src() {
		return img_src;
	}
	public String getIs_free_fare() {
		return is_free_fare;
	}
	public String getIs_on_sale() {
		return is_on_sale;
	}
	public String getManu_facturer() {
		return manu_facturer;
	}
	public String getMarkte_price() {
		return markte_price;
	}
	public String getMax_buy_num() {
		return max_buy_num;
	}
	public String getMax_stock_num() {
		return max_stock_num;
	}
	public String getNotice_count() {
		return notice_count;
	}
	public String getProduct_brand() {
		return product_brand;
	}
	public String getProduct_code() {
		return product_code;
	}
	public String getProduct_detail() {
		return product_detail;
	}
	public String getProduct_func() {
		return product_func;
	}
	public String getProduct_id() {
		return product_id;
	}
	public String getProduct_license() {
		return product_license;
	}
	public String getProduct_name() {
		return product_name;
	}
	public String getProduct_spec() {
		return product_spec;
	}
	public String getProduct_subject() {
		return product_subject;
	}
	public String getProduct_weight() {
		return product_weight;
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
	public String getShow_type() {
		return show_type;
	}
	public String getStart_date() {
		return start_date;
	}
	public String getTime_scale() {
		return time_scale;
	}
	public void setAllow_ebaolife(String allow_ebaolife) {
		this.allow_ebaolife = allow_ebaolife;
	}
	public void setBuy_count(String buy_count) {
		this.buy_count = buy_count;
	}
	/**
	 * Runs the argument through a new DateFormatter on each call, and the getter returns that
	 * formatted text, not the input.
	 */
	public void setEnd_time(String end_time) {
		this.end_time = new DateFormatter().formatDate(end_time);
	}
	public void setGb_detail_id(String gb_detail_id) {
		this.gb_detail_id = gb_detail_id;
	}
	/**
	 * Keeps the result of resolveUrl, so setting a value read from getImg_src passes it through
	 * resolveUrl a second time.
	 */
	public void setImg_src(String img_src) {
		this.img_src =  UrlResolver.resolveUrl(img_src);
	}
	public void setIs_free_fare(String is_free_fare) {
		this.is_free_fare = is_free_fare;
	}
	public void setIs_on_sale(String is_on_sale) {
		this.is_on_sale = is_on_sale;
	}
	public void setManu_facturer(String manu_facturer) {
		this.manu_facturer = manu_facturer;
	}
	public void setMarkte_price(String markte_price) {
		this.markte_price = markte_price;
	}
	public void setMax_buy_num(String max_buy_num) {
		this.max_buy_num = max_buy_num;
	}
	public void setMax_stock_num(String max_stock_num) {
		this.max_stock_num = max_stock_num;
	}
	public void setNotice_count(String notice_count) {
		this.notice_count = notice_count;
	}
	public void setProduct_brand(String product_brand) {
		this.product_brand = product_brand;
	}
	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}
	public void setProduct_detail(String product_detail) {
		this.product_detail = product_detail;
	}
	public void setProduct_func(String product_func) {
		this.product_func = product_func;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
	public void setProduct_license(String product_license) {
		this.product_license = product_license;
	}
	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}
	public void setProduct_spec(String product_spec) {
		this.product_spec = product_spec;
	}
	public void setProduct_subject(String product_subject) {
		this.product_subject = product_subject;
	}
	public void setProduct_weight(String product_weight) {
		this.product_weight = product_weight;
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
	public void setShow_type(String show_type) {
		this.show_type = show_type;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public void setTime_scale(String time_scale) {
		this.time_scale = time_scale;
	}

	
}
