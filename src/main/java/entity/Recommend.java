/*
 * Holds one recommendation row as text fields covering the product, its prices, stock and sales
 * counts, promotion and free-fare windows, and the ri_ fields and rp_id that RecommendItem also
 * carries. Five setters (add_time, free_fare_stime, free_fare_etime, promotion_bdate,
 * promotion_edate) store what a new DateFormatter's formatDate returns, and setImg_src stores what
 * UrlResolver.resolveUrl returns. Every other setter, fulloff_img_src included, stores its
 * argument unchanged, and getters return fields as stored.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

/**
 * Adds only mapped fields and accessors to BeanMapper; all 47 fields are strings, so numbers,
 * flags and times all need parsing by the caller.
 */
public class Recommend extends BeanMapper {
    
    /**
     * Holds the formatDate result from setAdd_time, not the raw value.
     */
    @Column(name="add_time")
    private String add_time;
    
    /**
     * Like the other allow_ and is_ fields, this is a text flag with no check on its value.
     */
    @Column(name="allow_ebaolife")
    private String allow_ebaolife;
        
    @Column(name="comment_count")
    private String comment_count;
    
    /**
     * The two free-fare times and the two promotion dates are each run through formatDate on set,
     * so all five date fields are stored in one form; no check makes a start precede its end.
     */
    @Column(name="free_fare_etime")
    private String free_fare_etime;
    
    @Column(name="free_fare_stime")
    private String free_fare_stime;
    
    @Column(name="fulloff_id")
    private String fulloff_id;
    
    /**
     * Stored exactly as given, unlike img_src, whose setter passes the value through resolveUrl,
     * so code reading both may get the two image paths in different forms.
     */
    @Column(name="fulloff_img_src")
    private String fulloff_img_src;
    
    @Column(name="fulloff_name")
    private String fulloff_name;
    
    /**
     * gift_count is plain text; it is not derived from any gift list and holds only the value set.
     */
    @Column(name="gift_count")
    private String gift_count;
    
    @Column(name="icon_name")
    private String icon_name;
    
    @Column(name="img_src")
    private String img_src;
    
    @Column(name="is_free_fare")
    private String is_free_fare;
    
    @Column(name="is_on_sale")
    private String is_on_sale;
    
    @Column(name="is_visible")
    private String is_visible;
    
    /**
     * A text flag stored as given; nothing here checks it against parent_rp_code or rp_path.
     */
    @Column(name="leaf_node")
    private String leaf_node;
    
    /**
     * market_price, mobile_price, promotion_price and sale_price are all text, so "9.9" and "9.90"
     * differ as strings though equal as amounts; parse them before comparing prices.
     */
    @Column(name="market_price")
    private String market_price;
    
    /**
     * Kept as text with no check, so a zero, negative or non-numeric limit is stored as given, and
     * enforcing it is up to the caller.
     */
    @Column(name="max_buy_num")
    private String max_buy_num;
    
    @Column(name="mobile_price")
    private String mobile_price;
    
    @Column(name="name_path")
    private String name_path;
    
    @Column(name="op_flag")
    private String op_flag;
    
    @Column(name="page_src")
    private String page_src;
    
    /**
     * Held beside rp_code as separate text; nothing here checks that it names an existing rp_code.
     */
    @Column(name="parent_rp_code")
    private String parent_rp_code;
    
    @Column(name="product_brand")
    private String product_brand;
    
    @Column(name="product_code")
    private String product_code;
    
    @Column(name="product_func")
    private String product_func;
    
    @Column(name="product_id")
    private String product_id;
    
    @Column(name="product_name")
    private String product_name;
    
    @Column(name="product_spec")
    private String product_spec;
    
    @Column(name="promotion_bdate")
    private String promotion_bdate;
    
    @Column(name="promotion_edate")
    private String promotion_edate;
    
    @Column(name="promotion_price")
    private String promotion_price;
    
    @Column(name="ri_id")
    private String ri_id;
    
    @Column(name="ri_subject")
    private String ri_subject;
    
    @Column(name="ri_summary")
    private String ri_summary;
    
    @Column(name="ri_type") 
    private String ri_type;
    
    @Column(name="ri_value")
    private String ri_value;
    
    @Column(name="rp_code")
    private String rp_code;
    
    @Column(name="rp_id")
    private String rp_id;
    
    @Column(name="rp_name")
    private String rp_name;
    
    /**
     * rp_path and name_path are stored as given and never built from rp_code or parent_rp_code, so
     * changing those codes does not update the paths.
     */
    @Column(name="rp_path")
    private String rp_path;
    
    @Column(name="sale_price")
    private String sale_price;
    
    /**
     * Plain text, independent of promotion_price and the promotion dates; setting one does not
     * change the others.
     */
    @Column(name="sales_promotion")
    private String sales_promotion;
    
    @Column(name="sku_count")
    private String sku_count;
    
    /**
     * Text, so a String comparison orders "10" before "9"; sort on the parsed number.
     */
    @Column(name="sort_no")
    private String sort_no;
    
    @Column(name="stock_num")
    private String stock_num;
    
    /**
     * Counts held as text; no check keeps them non-negative or numeric.
     */
    @Column(name="total_sale_count")
    private String total_sale_count;
    
    @Column(name="use_plat")
    private String use_plat;

    public String getAdd_time() {
        return add_time;
    }

    public String getAllow_ebaolife() {
        return allow_ebaolife;
    }

    public String getComment_count() {
        return comment_count;
    }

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

    public String getIcon_name() {
        return icon_name;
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

    public String getIs_visible() {
        return is_visible;
    }

    public String getLeaf_node() {
        return leaf_node;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMax_buy_num() {
        return max_buy_num;
    }

    public String getMobile_price() {
        return mobile_price;
    }

    public String getName_path() {
        return name_path;
    }

    public String getOp_flag() {
        return op_flag;
    }

    public String getPage_src() {
        return page_src;
    }

    public String getParent_rp_code() {
        return parent_rp_code;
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

    public String getRi_id() {
        return ri_id;
    }

    public String getRi_subject() {
        return ri_subject;
    }

    public String getRi_summary() {
        return ri_summary;
    }

    public String getRi_type() {
        return ri_type;
    }

    public String getRi_value() {
        return ri_value;
    }

    public String getRp_code() {
        return rp_code;
    }

    public String getRp_id() {
        return rp_id;
    }

    public String getRp_name() {
        return rp_name;
    }

    public String getRp_path() {
        return rp_path;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSales_promotion() {
        return sales_promotion;
    }

    public String getSku_count() {
        return sku_count;
    }

    public String getSort_no() {
        return sort_no;
    }

    public String getStock_num() {
        return stock_num;
    }

    public String getTotal_sale_count() {
        return total_sale_count;
    }

    public String getUse_plat() {
        return use_plat;
    }

    /**
     * Builds a new DateFormatter on each call, so no formatter state carries over between calls or
     * objects; whatever formatDate returns for null or odd input is what getAdd_time later yields.
     */
    public void setAdd_time(String value) {
        this.add_time = new DateFormatter().formatDate(value);
    }

    public void setAllow_ebaolife(String allow_ebaolife) {
        this.allow_ebaolife = allow_ebaolife;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * Converted the same way as setFree_fare_stime; calling either with null passes null straight
     * to formatDate.
     */
    public void setFree_fare_etime(String value) {
        this.free_fare_etime = new DateFormatter().formatDate(value);
    }

    public void setFree_fare_stime(String value) {
        this.free_fare_stime = new DateFormatter().formatDate(value);
    }

    public void setFulloff_id(String fulloff_id) {
        this.fulloff_id = fulloff_id;
    }

    public void setFulloff_img_src(String fulloff_img_src) {
        this.fulloff_img_src = fulloff_img_src;
    }

    public void setFulloff_name(String fulloff_name) {
        this.fulloff_name = fulloff_name;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }

    /**
     * The only setter here that resolves an image value; getImg_src returns the resolved string,
     * and passing it back in runs resolveUrl on it again.
     */
    public void setImg_src(String value) {
        this.img_src = UrlResolver.resolveUrl(value);
    }

    public void setIs_free_fare(String is_free_fare) {
        this.is_free_fare = is_free_fare;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public void setIs_visible(String is_visible) {
        this.is_visible = is_visible;
    }

    public void setLeaf_node(String leaf_node) {
        this.leaf_node = leaf_node;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setMax_buy_num(String max_buy_num) {
        this.max_buy_num = max_buy_num;
    }

    public void setMobile_price(String mobile_price) {
        this.mobile_price = mobile_price;
    }

    public void setName_path(String name_path) {
        this.name_path = name_path;
    }

    public void setOp_flag(String op_flag) {
        this.op_flag = op_flag;
    }

    public void setPage_src(String page_src) {
        this.page_src = page_src;
    }

    public void setParent_rp_code(String parent_rp_code) {
        this.parent_rp_code = parent_rp_code;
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
     * promotion_bdate and promotion_edate are converted independently, so nothing ensures the
     * begin date is not after the end date.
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

    public void setRi_id(String ri_id) {
        this.ri_id = ri_id;
    }

    public void setRi_subject(String ri_subject) {
        this.ri_subject = ri_subject;
    }

    public void setRi_summary(String ri_summary) {
        this.ri_summary = ri_summary;
    }

    public void setRi_type(String ri_type) {
        this.ri_type = ri_type;
    }

    public void setRi_value(String ri_value) {
        this.ri_value = ri_value;
    }

    /**
     * Changing rp_code leaves rp_path, rp_name and parent_rp_code as they were; set them too if
     * they must agree.
     */
    public void setRp_code(String rp_code) {
        this.rp_code = rp_code;
    }

    public void setRp_id(String rp_id) {
        this.rp_id = rp_id;
    }

    public void setRp_name(String rp_name) {
        this.rp_name = rp_name;
    }

    public void setRp_path(String rp_path) {
        this.rp_path = rp_path;
    }

    /**
     * Stores the price string unparsed, so a value such as "abc" or "-1" is accepted and returned
     * as given.
     */
    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSales_promotion(String sales_promotion) {
        this.sales_promotion = sales_promotion;
    }

    public void setSku_count(String sku_count) {
        this.sku_count = sku_count;
    }

    public void setSort_no(String sort_no) {
        this.sort_no = sort_no;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    public void setTotal_sale_count(String total_sale_count) {
        this.total_sale_count = total_sale_count;
    }

    /**
     * use_plat is also a column on RecommendItem; it is stored as given here.
     */
    public void setUse_plat(String use_plat) {
        this.use_plat = use_plat;
    }
    
    
    
}
