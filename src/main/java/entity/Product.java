/*
 * Holds one product record as String fields, each marked with a @Column naming a column of the
 * same name, with one getter and one setter per field; the class extends BeanMapper. Values come
 * in through the setters and go out through the getters. Most setters store their argument
 * unchanged. The three image-address setters instead store the result of UrlResolver.resolveUrl,
 * and the nine date and time setters store the result of formatDate on a newly built
 * DateFormatter, so those getters return the converted value rather than the raw input. Counts,
 * prices and yes/no flags are all Strings and are never parsed here. No setter reads or changes
 * another field, so calls may come in any order.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

/**
 * 产品详细实体类
 */
public class Product extends BeanMapper {
	/**
	 * 是否允许支持e保生
	 */
	@Column(column = "allow_ebaolife")
	private String allow_ebaolife;
	/**
	 * 关联套餐子项id
	 */
	@Column(column = "ass_item_id")
	private String ass_item_id;
	/**
	 * 关联套餐id
	 */
	@Column(column = "ass_main_id")
	private String ass_main_id;
	/**
	 * 销售授权图片地址
	 */
	@Column(column = "authorization_src")
	private String authorization_src;
	/**
	 * 差评数量
	 */
	@Column(column = "bad_count")
	private String bad_count;
	/**
	 * 点击次数
	 */
	@Column(column = "click_count")
	private String click_count;
	/**
	 * 评论数
	 */
	@Column(column = "comment_count")
	private String comment_count;
	/**
	 * 通用名称
	 */
	@Column(column = "common_name")
	private String common_name;
	/**
	 * 关联产品的编码
	 */
	@Column(column = "corr_product_code")
	private String corr_product_code;
	/**
	 * 关联产品名
	 */
	@Column(column = "corr_product_name")
	private String corr_product_name;
	/**
	 * 送货说明
	 */
	@Column(column = "delivery_intro")
	private String delivery_intro;
	/**
	 * 下架时间
	 */
	@Column(column = "down_time")
	private String down_time;
	/**
	 * 运费模板
	 */
	@Column(column = "fare_temp_id")
	private String fare_temp_id;
	/**
	 * 免运费终止日期
	 */
	@Column(column = "free_fare_etime")
	private String free_fare_etime;
	/**
	 * 免运费起始日期
	 */
	@Column(column = "free_fare_stime")
	private String free_fare_stime;
	/**
	 * 关联满减活动编码
	 */
	@Column(column = "fulloff_id")
	private String fulloff_id;
	/**
	 * 满减图片地址
	 */
	@Column(column = "fulloff_img_src")
	private String fulloff_img_src;
	/**
	 * 满减名称
	 */
	@Column(column = "fulloff_name")
	private String fulloff_name;
	/**
	 * 赠品数量
	 */
	@Column(column = "gift_count")
	private String gift_count;
	/**
	 * 赠送积分
	 */
	@Column(column = "give_integral")
	private String give_integral;
	/**
	 * 好评数量
	 */
	@Column(column = "good_count")
	private String good_count;
	/**
	 * 热销数量
	 */
	@Column(column = "hot_count")
	private String hot_count;
	/**
	 * 产品图片地址
	 */
	@Column(column = "img_src")
	private String img_src;
	/**
	 * 失效日期
	 */
	@Column(column = "invalid_date")
	private String invalid_date;
	/**
	 * 会员是否收藏了产品
	 */
	@Column(column = "is_collect")
	private String is_collect;
	/**
	 * 是否为药品
	 */
	@Column(column = "is_drug")
	private String is_drug;
	/**
	 * 是否免运费
	 */
	@Column(column = "is_free_fare")
	private String is_free_fare;
	/**
	 * 是否上架
	 */
	@Column(column = "is_on_sale")
	private String is_on_sale;
	/**
	 * 该产品是否是促销商品
	 */
	@Column(column = "is_promotion")
	private String is_promotion;
	/**
	 * 是否可见
	 */
	@Column(column = "is_visible")
	private String is_visible;
	/**
	 * 生产厂家
	 */
	@Column(column = "manu_facturer")
	private String manu_facturer;
	/**
	 * 市价
	 */
	@Column(column = "market_price")
	private String market_price;
	/**
	 * 最大购买量
	 */
	@Column(column = "max_buy_num")
	private String max_buy_num;
	/**
	 * 手机专享价
	 */
	@Column(column = "mobile_price")
	private String mobile_price;
	/**
	 * 修改索引时间
	 */
	@Column(column = "modify_index_time")
	private String modify_index_time;
	/**
	 * 修改时间
	 */
	@Column(column = "modify_time")
	private String modify_time;
	/**
	 * 当月点击次数
	 */
	@Column(column = "month_click_count")
	private String month_click_count;
	/**
	 * 当月销量
	 */
	@Column(column = "month_sale_count")
	private String month_sale_count;
	/**
	 * 中评数量
	 */
	@Column(column = "normal_count")
	private String normal_count;
	/**
	 * 产品品牌
	 */
	@Column(column = "product_brand")
	private String product_brand;
	/**
	 * 产品编码
	 */
	@Column(column = "product_code")
	private String product_code;
	/**
	 * 产品详细说明
	 */
	@Column(column = "product_detail")
	private String product_detail;
	/**
	 * 产品功能介绍
	 */
	@Column(column = "product_func")
	private String product_func;
	/**
	 * 产品id
	 */
	@Column(column = "product_id")
	private String product_id;
	/**
	 * 活动号码
	 */
	@Column(column = "product_join_id")
	private String product_join_id;
	/**
	 * 产品批准文号
	 */
	@Column(column = "product_license")
	private String product_license;
	/**
	 * 产品名称
	 */
	@Column(column = "product_name")
	private String product_name;
	/**
	 * 产品规格
	 */
	@Column(column = "product_spec")
	private String product_spec;
	/**
	 * 类别编码
	 */
	@Column(column = "product_type_id")
	private String product_type_id;
	/**
	 * 类别名称路径
	 */
	@Column(column = "product_type_name_path")
	private String product_type_name_path;
	/**
	 * 类别路径
	 */
	@Column(column = "product_type_path")
	private String product_type_path;
	/**
	 * 产品重量
	 */
	@Column(column = "product_weight")
	private String product_weight;
	/**
	 * 促销开始时间
	 */
	@Column(column = "promotion_bdate")
	private String promotion_bdate;
	/**
	 * 促销结束时间
	 */
	@Column(column = "promotion_edate")
	private String promotion_edate;
	/**
	 * 特价
	 */
	@Column(column = "promotion_price")
	private String promotion_price;
	/**
	 * 促销销售方式
	 */
	@Column(column = "promotion_type")
	private String promotion_type;
	/**
	 * 售价
	 */
	@Column(column = "sale_price")
	private String sale_price;
	/**
	 * 促销信息
	 */
	@Column(column = "sales_promotion")
	private String sales_promotion;
	/**
	 * 搜索关键词
	 */
	@Column(column = "search_key")
	private String search_key;
	/**
	 * 搜索引擎关键字
	 */
	@Column(column = "seo_key")
	private String seo_key;
	/**
	 * 搜索引擎描述
	 */
	@Column(column = "seo_text")
	private String seo_text;
	/**
	 * 搜索引擎标题
	 */
	@Column(column = "seo_title")
	private String seo_title;
	/**
	 * 服务说明
	 */
	@Column(column = "service_intro")
	private String service_intro;
	/**
	 * 店家地址
	 */
	@Column(column = "shop_addr")
	private String shop_addr;
	/**
	 * 商家id
	 */
	@Column(column = "shop_id")
	private String shop_id;
	/**
	 * 商家名称
	 */
	@Column(column = "shop_name")
	private String shop_name;
	/**
	 * sku数量
	 */
	@Column(column = "sku_count")
	private String sku_count;
	/**
	 * 排序
	 */
	@Column(column = "sort_no")
	private String sort_no;
	/**
	 * 库存数
	 */
	@Column(column = "stock_num")
	private String stock_num;
	/**
	 * 该商品是否支持快递
	 */
	@Column(column = "support_express")
	private String support_express;
	/**
	 * 总销量
	 */
	@Column(column = "total_sale_count")
	private String total_sale_count;
	/**
	 * 上架时间
	 */
	@Column(column = "up_time")
	private String up_time;
	/**
	 * 虚拟库存量
	 */
	@Column(column = "virtual_stock_num")
	private String virtual_stock_num;
	/**
	 * 周销量
	 */
	@Column(column = "week_sale_count")
	private String week_sale_count;

	/**
	 * Every getter returns its field exactly as stored; any conversion happened in the matching
	 * setter. Fields start as null, Java's default for an uninitialised String.
	 */
	public String getAllow_ebaolife() {
		return allow_ebaolife;
	}

	public String getAss_item_id() {
		return ass_item_id;
	}

	public String getAss_main_id() {
		return ass_main_id;
	}

	/**
	 * Returns the address produced by UrlResolver.resolveUrl when setAuthorization_src ran, not
	 * the string first passed in.
	 */
	public String getAuthorization_src() {
		return authorization_src;
	}

	/**
	 * Review counts are held as text, so callers must parse them before doing arithmetic; nothing
	 * here guarantees the text is numeric.
	 */
	public String getBad_count() {
		return bad_count;
	}

	public String getClick_count() {
		return click_count;
	}

	/**
	 * comment_count is stored separately from good_count, normal_count and bad_count, and no code
	 * in this class keeps it equal to their sum, so any code relying on that relation must
	 * maintain it where the values are set.
	 */
	public String getComment_count() {
		return comment_count;
	}

	public String getCommon_name() {
		return common_name;
	}

	public String getCorr_product_code() {
		return corr_product_code;
	}

	public String getCorr_product_name() {
		return corr_product_name;
	}

	public String getDelivery_intro() {
		return delivery_intro;
	}

	/**
	 * Returns the formatDate result stored by setDown_time; the same holds for every getter whose
	 * setter uses DateFormatter.
	 */
	public String getDown_time() {
		return down_time;
	}

	public String getFare_temp_id() {
		return fare_temp_id;
	}

	/**
	 * The free-fare end and start are set separately and never compared, so this class does not
	 * ensure the window's start precedes its end.
	 */
	public String getFree_fare_etime() {
		return free_fare_etime;
	}

	public String getFree_fare_stime() {
		return free_fare_stime;
	}

	public String getFulloff_id() {
		return fulloff_id;
	}

	public String getFulloff_img_src() {
		return fulloff_img_src;
	}

	public String getFulloff_name() {
		return fulloff_name;
	}

	public String getGift_count() {
		return gift_count;
	}

	public String getGive_integral() {
		return give_integral;
	}

	public String getGood_count() {
		return good_count;
	}

	public String getHot_count() {
		return hot_count;
	}

	/**
	 * Returns the main image address as resolved on write, the same treatment ProductAlbum gives
	 * its img_src.
	 */
	public String getImg_src() {
		return img_src;
	}

	/**
	 * Holds the formatDate output from setInvalid_date.
	 */
	public String getInvalid_date() {
		return invalid_date;
	}

	/**
	 * This flag and the other is_ fields are plain strings that are never converted to boolean, so
	 * callers must compare against whatever string values the data source supplies.
	 */
	public String getIs_collect() {
		return is_collect;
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

	public String getIs_visible() {
		return is_visible;
	}

	public String getManu_facturer() {
		return manu_facturer;
	}

	/**
	 * Market, mobile, promotion and sale prices are all strings, with no parsing or rounding here.
	 * Comparing them as text goes wrong: "9.5" sorts after "10" because '9' is greater than '1',
	 * so convert them to numbers first.
	 */
	public String getMarket_price() {
		return market_price;
	}

	public String getMax_buy_num() {
		return max_buy_num;
	}

	public String getMobile_price() {
		return mobile_price;
	}

	/**
	 * Both modification times are converted by formatDate when set, not when read.
	 */
	public String getModify_index_time() {
		return modify_index_time;
	}

	public String getModify_time() {
		return modify_time;
	}

	public String getMonth_click_count() {
		return month_click_count;
	}

	public String getMonth_sale_count() {
		return month_sale_count;
	}

	public String getNormal_count() {
		return normal_count;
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

	public String getProduct_join_id() {
		return product_join_id;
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

	/**
	 * Type id, type path and type name path are set independently; nothing here derives either
	 * path from the id or checks that they agree.
	 */
	public String getProduct_type_id() {
		return product_type_id;
	}

	public String getProduct_type_name_path() {
		return product_type_name_path;
	}

	public String getProduct_type_path() {
		return product_type_path;
	}

	public String getProduct_weight() {
		return product_weight;
	}

	/**
	 * Promotion start and end are formatted independently, and nothing checks that the start is
	 * earlier than the end.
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

	public String getPromotion_type() {
		return promotion_type;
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

	public String getSeo_key() {
		return seo_key;
	}

	public String getSeo_text() {
		return seo_text;
	}

	public String getSeo_title() {
		return seo_title;
	}

	public String getService_intro() {
		return service_intro;
	}

	public String getShop_addr() {
		return shop_addr;
	}

	public String getShop_id() {
		return shop_id;
	}

	public String getShop_name() {
		return shop_name;
	}

	public String getSku_count() {
		return sku_count;
	}

	public String getSort_no() {
		return sort_no;
	}

	/**
	 * stock_num and virtual_stock_num are separate strings; nothing here derives one from the
	 * other or limits purchases by max_buy_num.
	 */
	public String getStock_num() {
		return stock_num;
	}

	public String getSupport_express() {
		return support_express;
	}

	public String getTotal_sale_count() {
		return total_sale_count;
	}

	/**
	 * Returns the formatDate result stored by setUp_time.
	 */
	public String getUp_time() {
		return up_time;
	}

	public String getVirtual_stock_num() {
		return virtual_stock_num;
	}

	public String getWeek_sale_count() {
		return week_sale_count;
	}

	/**
	 * Plain-assignment setters like this one accept any string, including null or empty, without
	 * validation.
	 */
	public void setAllow_ebaolife(String allow_ebaolife) {
		this.allow_ebaolife = allow_ebaolife;
	}

	public void setAss_item_id(String ass_item_id) {
		this.ass_item_id = ass_item_id;
	}

	public void setAss_main_id(String ass_main_id) {
		this.ass_main_id = ass_main_id;
	}

	public void setAuthorization_src(String authorization_src) {
		// The address is resolved once at write time, so getAuthorization_src returns the resolved
		// form; passing an already resolved address runs it through resolveUrl a second time.
		this.authorization_src = UrlResolver.resolveUrl(authorization_src);
	}

	public void setBad_count(String bad_count) {
		this.bad_count = bad_count;
	}

	public void setClick_count(String click_count) {
		this.click_count = click_count;
	}

	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}

	public void setCommon_name(String common_name) {
		this.common_name = common_name;
	}

	public void setCorr_product_code(String corr_product_code) {
		this.corr_product_code = corr_product_code;
	}

	public void setCorr_product_name(String corr_product_name) {
		this.corr_product_name = corr_product_name;
	}

	public void setDelivery_intro(String delivery_intro) {
		this.delivery_intro = delivery_intro;
	}

	public void setDown_time(String down_time) {
		// A new DateFormatter is built on every call, so setters and instances share no formatter
		// state; the field receives formatDate's result, not the argument.
		this.down_time = new DateFormatter().formatDate(down_time);
	}

	public void setFare_temp_id(String fare_temp_id) {
		this.fare_temp_id = fare_temp_id;
	}

	public void setFree_fare_etime(String free_fare_etime) {
		// The free-fare end is formatted the same way as the start below, and the two setters may
		// be called in either order.
		this.free_fare_etime = new DateFormatter().formatDate(free_fare_etime);
	}

	public void setFree_fare_stime(String free_fare_stime) {
		this.free_fare_stime = new DateFormatter().formatDate(free_fare_stime);
	}

	public void setFulloff_id(String fulloff_id) {
		this.fulloff_id = fulloff_id;
	}

	public void setFulloff_img_src(String fulloff_img_src) {
		// Stores the resolved address of the full-reduction image, as setAuthorization_src does
		// for its own address.
		this.fulloff_img_src = UrlResolver.resolveUrl(fulloff_img_src);
	}

	public void setFulloff_name(String fulloff_name) {
		this.fulloff_name = fulloff_name;
	}

	public void setGift_count(String gift_count) {
		this.gift_count = gift_count;
	}

	public void setGive_integral(String give_integral) {
		this.give_integral = give_integral;
	}

	public void setGood_count(String good_count) {
		this.good_count = good_count;
	}

	public void setHot_count(String hot_count) {
		this.hot_count = hot_count;
	}

	public void setImg_src(String img_src) {
		// The main image address is resolved on write, and getImg_src returns that result.
		this.img_src = UrlResolver.resolveUrl(img_src);
	}

	public void setInvalid_date(String invalid_date) {
		// The invalid date goes through formatDate like the other date setters.
		this.invalid_date = new DateFormatter().formatDate(invalid_date);
	}

	public void setIs_collect(String is_collect) {
		this.is_collect = is_collect;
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

	public void setIs_visible(String is_visible) {
		this.is_visible = is_visible;
	}

	public void setManu_facturer(String manu_facturer) {
		this.manu_facturer = manu_facturer;
	}

	public void setMarket_price(String market_price) {
		// The value is stored verbatim, so an empty or non-numeric price is accepted here and can
		// fail only where a caller later parses it.
		this.market_price = market_price;
	}

	public void setMax_buy_num(String max_buy_num) {
		this.max_buy_num = max_buy_num;
	}

	public void setMobile_price(String mobile_price) {
		this.mobile_price = mobile_price;
	}

	/**
	 * Although split across two lines, this behaves like the other date setters: one new
	 * DateFormatter and one formatDate call.
	 */
	public void setModify_index_time(String modify_index_time) {
		this.modify_index_time = new DateFormatter()
				.formatDate(modify_index_time);
	}

	public void setModify_time(String modify_time) {
		// The modification time is formatted on write.
		this.modify_time = new DateFormatter().formatDate(modify_time);
	}

	public void setMonth_click_count(String month_click_count) {
		this.month_click_count = month_click_count;
	}

	public void setMonth_sale_count(String month_sale_count) {
		this.month_sale_count = month_sale_count;
	}

	public void setNormal_count(String normal_count) {
		this.normal_count = normal_count;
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
		// The product id is stored as given; nothing checks it against product_code or against any
		// related entity's product_id.
		this.product_id = product_id;
	}

	public void setProduct_join_id(String product_join_id) {
		this.product_join_id = product_join_id;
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

	public void setProduct_type_id(String product_type_id) {
		this.product_type_id = product_type_id;
	}

	public void setProduct_type_name_path(String product_type_name_path) {
		this.product_type_name_path = product_type_name_path;
	}

	public void setProduct_type_path(String product_type_path) {
		this.product_type_path = product_type_path;
	}

	public void setProduct_weight(String product_weight) {
		this.product_weight = product_weight;
	}

	public void setPromotion_bdate(String promotion_bdate) {
		// The promotion start is formatted on write, and setPromotion_edate below does the same
		// for the end.
		this.promotion_bdate = new DateFormatter().formatDate(promotion_bdate);
	}

	public void setPromotion_edate(String promotion_edate) {
		// No ordering check against promotion_bdate is made here.
		this.promotion_edate = new DateFormatter().formatDate(promotion_edate);
	}

	public void setPromotion_price(String promotion_price) {
		this.promotion_price = promotion_price;
	}

	public void setPromotion_type(String promotion_type) {
		this.promotion_type = promotion_type;
	}

	public void setSale_price(String sale_price) {
		// The sale price is kept as a string; see the note on the price getters before comparing
		// such values.
		this.sale_price = sale_price;
	}

	public void setSales_promotion(String sales_promotion) {
		this.sales_promotion = sales_promotion;
	}

	public void setSearch_key(String search_key) {
		this.search_key = search_key;
	}

	public void setSeo_key(String seo_key) {
		this.seo_key = seo_key;
	}

	public void setSeo_text(String seo_text) {
		this.seo_text = seo_text;
	}

	public void setSeo_title(String seo_title) {
		this.seo_title = seo_title;
	}

	public void setService_intro(String service_intro) {
		this.service_intro = service_intro;
	}

	public void setShop_addr(String shop_addr) {
		this.shop_addr = shop_addr;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public void setSku_count(String sku_count) {
		this.sku_count = sku_count;
	}

	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}

	public void setStock_num(String stock_num) {
		// Stock is stored as text, so a negative or non-numeric value is accepted unchanged.
		this.stock_num = stock_num;
	}

	public void setSupport_express(String support_express) {
		this.support_express = support_express;
	}

	public void setTotal_sale_count(String total_sale_count) {
		this.total_sale_count = total_sale_count;
	}

	public void setUp_time(String up_time) {
		// The listing time goes through formatDate. down_time is formatted by its own setter, and
		// the two are never compared.
		this.up_time = new DateFormatter().formatDate(up_time);
	}

	public void setVirtual_stock_num(String virtual_stock_num) {
		this.virtual_stock_num = virtual_stock_num;
	}

	public void setWeek_sale_count(String week_sale_count) {
		// Like most setters in this class, this one assigns without conversion.
		this.week_sale_count = week_sale_count;
	}

}
