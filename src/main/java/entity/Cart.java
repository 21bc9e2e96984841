/*
 * Holds a cart row of thirty-five text columns, each tagged with a @Column of the same name,
 * behind getters and setters. Four setters alter their input. setImg_src and setFulloff_img_src
 * store UrlResolver.resolveUrl of the argument, and setPromotion_bdate and setPromotion_edate
 * store DateFormatter.formatDate of it, so the getters for those four fields return the
 * transformed values. Every other setter stores its argument unchanged, and all prices, counts and
 * flags are kept as strings.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

public class Cart extends BeanMapper {
	
	/**activity_id:Activity_id*/
	@Column(column="activity_id")
	private String activity_id;
	/**activity_type:Activity_type*/
	@Column(column="activity_type")
	private String activity_type;
	/**cart_id:Cart_id*/
	@Column(column="cart_id")
	private String cart_id;
	/**customer_identify:Customer_identify*/
	@Column(column="customer_identify")
	private String customer_identify;
	/**deal_price:Deal_price*/
	@Column(column="deal_price")
	private String deal_price;
	/**fulloff_img_src:Fulloff_img_src*/
	@Column(column="fulloff_img_src")
	private String fulloff_img_src;
	/**fulloff_name:Fulloff_name*/
	@Column(column="fulloff_name")
	private String fulloff_name;
	/**img_src:Img_src*/
	@Column(column="img_src")
	private String img_src;
	/**is_activity_finish:Is_activity_finish*/
	@Column(column="is_activity_finish")
	private String is_activity_finish;
	/**is_free_fare:是否包邮*/
	@Column(column="is_free_fare")
	private String is_free_fare;
	/**is_on_sale:Is_on_sale*/
	@Column(column="is_on_sale")
	private String is_on_sale;
	/**is_post:Is_post*/
	@Column(column="is_post")
	private String is_post;
	/**is_visible:Is_visible*/
	@Column(column="is_visible")
	private String is_visible;
	/**main_product_id:Main_product_id*/
	@Column(column="main_product_id")
	private String main_product_id;
	/**manu_facturer:Manu_facturer*/
	@Column(column="manu_facturer")
	private String manu_facturer;
	/**market_price:Market_price*/
	@Column(column="market_price")
	private String market_price;
	/**max_buy_num:Max_buy_num*/
	@Column(column="max_buy_num")
	private String max_buy_num;
	/**mobile_price:Mobile_price*/
	@Column(column="mobile_price")
	private String mobile_price;
	/**product_brand:Product_brand*/
	@Column(column="product_brand")
	private String product_brand;
	/**product_code:product_code*/
	@Column(column="product_code")
	private String product_code;
	/**product_id:product_id*/
	@Column(column="product_id")
	private String product_id;
	/**product_name:product_name*/
	@Column(column="product_name")
	private String product_name;
	/**product_spec:product_spec*/
	@Column(column="product_spec")
	private String product_spec;
	/**product_weight:product_weight*/
	@Column(column="product_weight")
	private String product_weight;
	/**promotion_bdate:promotion_bdate*/
	@Column(column="promotion_bdate")
	private String promotion_bdate;
	/**promotion_edate:promotion_edate*/
	@Column(column="promotion_edate")
	private String promotion_edate;
	/**promotion_price:promotion_price*/
	@Column(column="promotion_price")
	private String promotion_price;
	/**sale_num:sale_num*/
	@Column(column="sale_num")
	private String sale_num;
	/**sale_price:sale_price*/
	@Column(column="sale_price")
	private String sale_price;
	/**shop_id:shop_id*/
	@Column(column="shop_id")
	private String shop_id;
	/**shop_name:shop_name*/
	@Column(column="shop_name")
	private String shop_name;
	/**sku_id:sku_id*/
	@Column(column="sku_id")
	private String sku_id;
	/**sku_name:sku_name*/
	@Column(column="sku_name")
	private String sku_name;
	/**stock_num:stock_num*/
	@Column(column="stock_num")
	private String stock_num;
	/**user_id:user_id*/
	@Column(column="user_id")
	private String user_id;
	/**
	 * Every field starts null, and the URL and date transforms run only when their setters are
	 * called.
	 */
	public Cart()
	{
	}

	public String getActivity_id() {
		return activity_id;
	}
	public String getActivity_type() {
		return activity_type;
	}
	public String getCart_id() {
		return cart_id;
	}
	public String getCustomer_identify() {
		return customer_identify;
	}
	/**
	 * deal_price, market_price, mobile_price, promotion_price and sale_price are separate strings;
	 * nothing here picks between them or keeps them consistent, so the caller decides which one
	 * applies.
	 */
	public String getDeal_price() {
		return deal_price;
	}
	public String getFulloff_img_src() {
		return fulloff_img_src;
	}
	public String getFulloff_name() {
		return fulloff_name;
	}
	public String getImg_src() {
		return img_src;
	}
	/**
	 * is_activity_finish and the other is_ fields are returned as stored, and no allowed values
	 * are checked here.
	 */
	public String getIs_activity_finish() {
		return is_activity_finish;
	}
	public String getIs_free_fare() {
		return is_free_fare;
	}
	public String getIs_on_sale() {
		return is_on_sale;
	}
	public String getIs_post() {
		return is_post;
	}
	public String getIs_visible() {
		return is_visible;
	}
	public String getMain_product_id() {
		return main_product_id;
	}
	public String getManu_facturer() {
		return manu_facturer;
	}
	public String getMarket_price() {
		return market_price;
	}
	/**
	 * max_buy_num, sale_num and stock_num are independent text values, and nothing here checks
	 * that sale_num stays within stock_num or max_buy_num. For example, setSale_num("5") is
	 * accepted while stock_num holds "3".
	 */
	public String getMax_buy_num() {
		return max_buy_num;
	}
	public String getMobile_price() {
		return mobile_price;
	}
	public String getProduct_brand() {
		return product_brand;
	}
	public String getProduct_code() {
		return product_code;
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
	public String getProduct_weight() {
		return product_weight;
	}
	/**
	 * Returns the formatted form produced in setPromotion_bdate, not the raw argument.
	 */
	public String getPromotion_bdate() {
		return promotion_bdate;
	}
	public String getPromotion_edate() {
		return promotion_edate;
	}
	public String getPromotion_price() {
		return promotion_price;
	}
	public String getSale_num() {
		return sale_num;
	}
	public String getSale_price() {
		return sale_price;
	}
	public String getShop_id() {
		return shop_id;
	}
	public String getShop_name() {
		return shop_name;
	}
	public String getSku_id() {
		return sku_id;
	}
	public String getSku_name() {
		return sku_name;
	}
	public String getStock_num() {
		return stock_num;
	}
	public String getUser_id() {
		return user_id;
	}
	/**
	 * activity_id and activity_type are stored as given, and no link to is_activity_finish or to
	 * the promotion dates is kept here.
	 */
	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}
	public void setActivity_type(String activity_type) {
		this.activity_type = activity_type;
	}
	public void setCart_id(String cart_id) {
		this.cart_id = cart_id;
	}
	public void setCustomer_identify(String customer_identify) {
		this.customer_identify = customer_identify;
	}
	public void setDeal_price(String deal_price) {
		this.deal_price = deal_price;
	}
	/**
	 * Resolves the argument through the static UrlResolver.resolveUrl before storing it, the same
	 * step setImg_src applies, so both image getters return resolved values.
	 */
	public void setFulloff_img_src(String fulloff_img_src) {
		this.fulloff_img_src = UrlResolver.resolveUrl(fulloff_img_src);
	}
	public void setFulloff_name(String fulloff_name) {
		this.fulloff_name = fulloff_name;
	}
	/**
	 * Runs on every assignment, including null or empty input, and stores whatever resolveUrl
	 * returns.
	 */
	public void setImg_src(String img_src) {
		this.img_src = UrlResolver.resolveUrl(img_src);
	}
	public void setIs_activity_finish(String is_activity_finish) {
		this.is_activity_finish = is_activity_finish;
	}
	public void setIs_free_fare(String is_free_fare) {
		this.is_free_fare = is_free_fare;
	}
	public void setIs_on_sale(String is_on_sale) {
		this.is_on_sale = is_on_sale;
	}
	public void setIs_post(String is_post) {
		this.is_post = is_post;
	}
	public void setIs_visible(String is_visible) {
		this.is_visible = is_visible;
	}
	public void setMain_product_id(String main_product_id) {
		this.main_product_id = main_product_id;
	}
	public void setManu_facturer(String manu_facturer) {
		this.manu_facturer = manu_facturer;
	}
	/**
	 * market_price is text, so price arithmetic needs the caller to parse it, and a non-numeric
	 * string is not rejected.
	 */
	public void setMarket_price(String market_price) {
		this.market_price = market_price;
	}
	public void setMax_buy_num(String max_buy_num) {
		this.max_buy_num = max_buy_num;
	}
	public void setMobile_price(String mobile_price) {
		this.mobile_price = mobile_price;
	}
	public void setProduct_brand(String product_brand) {
		this.product_brand = product_brand;
	}
	public void setProduct_code(String product_code) {
		this.product_code = product_code;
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
	 * product_weight is stored without any unit or number check.
	 */
	public void setProduct_weight(String product_weight) {
		this.product_weight = product_weight;
	}
	/**
	 * Builds a new DateFormatter on each call and stores its output, so getPromotion_bdate returns
	 * the formatted form.
	 */
	public void setPromotion_bdate(String promotion_bdate) {
		this.promotion_bdate = new DateFormatter().formatDate(promotion_bdate);
	}
	/**
	 * Formatted the same way as promotion_bdate but independently of it; nothing here checks that
	 * the end value falls after the begin value.
	 */
	public void setPromotion_edate(String promotion_edate) {
		this.promotion_edate = new DateFormatter().formatDate(promotion_edate);
	}
	/**
	 * promotion_price is stored unchanged even though the promotion dates are formatted, so only
	 * the dates differ from their input.
	 */
	public void setPromotion_price(String promotion_price) {
		this.promotion_price = promotion_price;
	}
	public void setSale_num(String sale_num) {
		this.sale_num = sale_num;
	}
	public void setSale_price(String sale_price) {
		this.sale_price = sale_price;
	}
	/**
	 * shop_id and shop_name are set separately, with no check that they describe the same shop.
	 */
	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}
	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}
	/**
	 * sku_id, sku_name, product_id and main_product_id are independent strings, and nothing here
	 * relates a sku to its product.
	 */
	public void setSku_id(String sku_id) {
		this.sku_id = sku_id;
	}
	public void setSku_name(String sku_name) {
		this.sku_name = sku_name;
	}
	/**
	 * stock_num is kept as text, so reducing it means parsing it and writing the result back, and
	 * no lower bound is enforced.
	 */
	public void setStock_num(String stock_num) {
		this.stock_num = stock_num;
	}
	/**
	 * user_id and customer_identify are both stored as given and neither is required, so a row may
	 * carry either, both or none.
	 */
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
}
