/*
 * Holds one gift row as eleven text fields whose @Column names match the field names. Most setters
 * store their argument unchanged. setStart_time and setEnd_time store what a new DateFormatter's
 * formatDate returns, and setImg_src stores what UrlResolver.resolveUrl returns, so those three
 * getters hand back the converted value rather than the raw input.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

public class ProductGift extends BeanMapper {
    
    @Column(name="end_time")
    private String end_time;
    
    @Column(name="gift_count")
    private String gift_count;
    
    @Column(name="gift_id")
    private String gift_id;
    
    @Column(name="gift_name")
    private String gift_name;
    
    @Column(name="img_src")
    private String img_src;
    
    @Column(name="product_code")
    private String product_code;
    
    /**
     * Both counts are strings, so "10" sorts before "9" in a plain String comparison; parse them
     * before comparing or adding.
     */
    @Column(name="product_count")
    private String product_count;
    
    @Column(name="product_gift_id")
    private String product_gift_id;
    
    @Column(name="product_id")
    private String product_id;
    
    @Column(name="product_name")
    private String product_name;
    
    @Column(name="start_time")
    private String start_time;

    public String getEnd_time() {
        return end_time;
    }

    public String getGift_count() {
        return gift_count;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getImg_src() {
        return img_src;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getProduct_count() {
        return product_count;
    }

    public String getProduct_gift_id() {
        return product_gift_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getStart_time() {
        return start_time;
    }

    /**
     * A fresh DateFormatter is built on every call, so no formatter state is shared between
     * setters or objects; whatever formatDate returns for null or unexpected input is what gets
     * stored.
     */
    public void setEnd_time(String value) {
        this.end_time = new DateFormatter().formatDate(value);
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    /**
     * getImg_src returns the resolved form, so passing its result back into this setter runs
     * resolveUrl on it a second time.
     */
    public void setImg_src(String value) {
        this.img_src = UrlResolver.resolveUrl(value);
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public void setProduct_gift_id(String product_gift_id) {
        this.product_gift_id = product_gift_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * Goes through formatDate just like setEnd_time, so the two times are stored in the same form.
     */
    public void setStart_time(String value) {
        this.start_time = new DateFormatter().formatDate(value);
    }
    
}
