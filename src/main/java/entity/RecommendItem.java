/*
 * Holds one recommendation item row as fifteen text fields whose @Column names match the field
 * names. Several of them (the ri_ fields, rp_id, use_plat, page_src, icon_name, product_brand,
 * product_id, img_src) share their names with Recommend. setStart_time and setEnd_time store what
 * a new DateFormatter's formatDate returns, and setImg_src stores what UrlResolver.resolveUrl
 * returns; the other setters store their argument unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

public class RecommendItem extends BeanMapper {
    
    /**
     * disp_mobile is a text flag with no check on its value.
     */
    @Column(name="disp_mobile")
    private String disp_mobile;
    
    @Column(name="end_time")
    private String end_time;
    
    @Column(name="icon_name")
    private String icon_name;
    
    @Column(name="img_src")
    private String img_src;
    
    /**
     * Unlike img_src, page_src is stored as given, with no resolveUrl step.
     */
    @Column(name="page_src")
    private String page_src;
    
    @Column(name="product_brand")
    private String product_brand;
    
    @Column(name="product_id")
    private String product_id;
    
    @Column(name="ri_id")
    private String ri_id;
    
    @Column(name="ri_subject")
    private String ri_subject;
    
    @Column(name="ri_summary")
    private String ri_summary;
    
    /**
     * ri_type and ri_value are kept as separate text; nothing here checks that the value suits the
     * type.
     */
    @Column(name="ri_type")
    private String ri_type;
    
    @Column(name="ri_value")
    private String ri_value;
    
    /**
     * Holds an rp_id as text; no check ties it to an existing Recommend row.
     */
    @Column(name="rp_id")
    private String rp_id;
    
    @Column(name="start_time")
    private String start_time;
    
    @Column(name="use_plat")
    private String use_plat;

    public String getDisp_mobile() {
        return disp_mobile;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIcon_name() {
        return icon_name;
    }

    public String getImg_src() {
        return img_src;
    }

    public String getPage_src() {
        return page_src;
    }

    public String getProduct_brand() {
        return product_brand;
    }

    public String getProduct_id() {
        return product_id;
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

    public String getRp_id() {
        return rp_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getUse_plat() {
        return use_plat;
    }

    public void setDisp_mobile(String disp_mobile) {
        this.disp_mobile = disp_mobile;
    }

    /**
     * A new DateFormatter is created per call, so none is shared between objects; the stored
     * end_time is the formatDate result, not the raw argument.
     */
    public void setEnd_time(String value) {
        this.end_time = new DateFormatter().formatDate(value);
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }

    /**
     * getImg_src returns the resolved string, so feeding it back here resolves it a second time.
     */
    public void setImg_src(String value) {
        this.img_src = UrlResolver.resolveUrl(value);
    }

    public void setPage_src(String page_src) {
        this.page_src = page_src;
    }

    public void setProduct_brand(String product_brand) {
        this.product_brand = product_brand;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    public void setRp_id(String rp_id) {
        this.rp_id = rp_id;
    }

    /**
     * Converted independently of end_time, so nothing here keeps start_time before end_time.
     */
    public void setStart_time(String value) {
        this.start_time = new DateFormatter().formatDate(value);
    }

    public void setUse_plat(String use_plat) {
        this.use_plat = use_plat;
    }
    
}
