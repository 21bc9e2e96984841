/*
 * Holds one item row as fourteen text fields whose @Column names match the field names, keyed by
 * join_item_id and carrying a product_join_id. Only setImg_src changes its input, storing what
 * UrlResolver.resolveUrl returns. Every other setter stores its argument unchanged, and every
 * getter returns the field as stored.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;
import define.url.UrlResolver;

public class ProductJoinItem extends BeanMapper {
    
    @Column(name="img_src")
    private String img_src;
    
    /**
     * Both flags are strings, so an on-sale or visible test must compare text; nothing here limits
     * their values.
     */
    @Column(name="is_on_sale")
    private String is_on_sale;
    
    @Column(name="is_visible")
    private String is_visible;
    
    @Column(name="item_name")
    private String item_name;
    
    @Column(name="join_item_id")
    private String join_item_id;
    
    /**
     * Both prices are text, so "9.90" and "9.9" are different strings even though they are equal
     * amounts; parse them before comparing.
     */
    @Column(name="mobile_price")
    private String mobile_price;
    
    @Column(name="product_code")
    private String product_code;
    
    @Column(name="product_id")
    private String product_id;
    
    /**
     * Same column name as the product_join_id field of ProductJoin.
     */
    @Column(name="product_join_id")
    private String product_join_id;
    
    @Column(name="product_name")
    private String product_name;
    
    @Column(name="sale_price")
    private String sale_price;
    
    @Column(name="sku_count")
    private String sku_count;
    
    /**
     * As text, sort_no orders lexically: "10" comes before "2" in a String comparison, so sort on
     * the parsed number.
     */
    @Column(name="sort_no")
    private String sort_no;
    
    @Column(name="stock_num")
    private String stock_num;

    public String getImg_src() {
        return img_src;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public String getIs_visible() {
        return is_visible;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getJoin_item_id() {
        return join_item_id;
    }

    public String getMobile_price() {
        return mobile_price;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_join_id() {
        return product_join_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getSale_price() {
        return sale_price;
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

    /**
     * Stores the resolved form, so getImg_src need not equal the string passed in; null or empty
     * input is handed to resolveUrl as is.
     */
    public void setImg_src(String value) {
        this.img_src = UrlResolver.resolveUrl(value);
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public void setIs_visible(String is_visible) {
        this.is_visible = is_visible;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setJoin_item_id(String join_item_id) {
        this.join_item_id = join_item_id;
    }

    public void setMobile_price(String mobile_price) {
        this.mobile_price = mobile_price;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_join_id(String product_join_id) {
        this.product_join_id = product_join_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSku_count(String sku_count) {
        this.sku_count = sku_count;
    }

    public void setSort_no(String sort_no) {
        this.sort_no = sort_no;
    }

    /**
     * Stock is stored as text with no check, so a negative or non-numeric value is kept as given.
     */
    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }
    
    
    
}
