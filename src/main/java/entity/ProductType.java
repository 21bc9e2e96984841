/*
 * Holds one product type row as twelve text fields whose @Column names match the field names.
 * parent_type_id holds another type's id as text, and product_type_path holds a path string next
 * to it; nothing here keeps the two consistent. Only setImg_src converts its input, through
 * UrlResolver.resolveUrl; the other setters store values unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;
import define.url.UrlResolver;

public class ProductType extends BeanMapper {
    
    @Column(name="add_user_id")
    private String add_user_id;
    
    @Column(name="img_src")
    private String img_src;
    
    @Column(name="is_visible")
    private String is_visible;
    
    /**
     * Set independently of product_type_id, so a row may name itself or a missing id as parent; no
     * check is made here.
     */
    @Column(name="parent_type_id")
    private String parent_type_id;
    
    @Column(name="product_type_id")
    private String product_type_id;
    
    /**
     * Stored as given and never rebuilt from parent_type_id, so changing the parent leaves this
     * path unchanged unless it is set too.
     */
    @Column(name="product_type_path")
    private String product_type_path;
    
    /**
     * The three seo fields are plain text with no length or content checks.
     */
    @Column(name="seo_key")
    private String seo_key;
    
    @Column(name="seo_text")
    private String seo_text;
    
    @Column(name="seo_title")
    private String seo_title;
    
    /**
     * Text, so "10" orders before "9" unless the value is parsed first.
     */
    @Column(name="sort_no")
    private String sort_no;
    
    @Column(name="type_desc")
    private String type_desc;
    
    @Column(name="type_name")
    private String type_name;

    public String getAdd_user_id() {
        return add_user_id;
    }

    public String getImg_src() {
        return img_src;
    }

    public String getIs_visible() {
        return is_visible;
    }

    public String getParent_type_id() {
        return parent_type_id;
    }

    public String getProduct_type_id() {
        return product_type_id;
    }

    public String getProduct_type_path() {
        return product_type_path;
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

    public String getSort_no() {
        return sort_no;
    }

    public String getType_desc() {
        return type_desc;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    /**
     * Stores what resolveUrl returns, so getImg_src can differ from the value given here.
     */
    public void setImg_src(String value) {
        this.img_src = UrlResolver.resolveUrl(value);
    }

    public void setIs_visible(String is_visible) {
        this.is_visible = is_visible;
    }

    public void setParent_type_id(String parent_type_id) {
        this.parent_type_id = parent_type_id;
    }

    public void setProduct_type_id(String product_type_id) {
        this.product_type_id = product_type_id;
    }

    public void setProduct_type_path(String product_type_path) {
        this.product_type_path = product_type_path;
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

    public void setSort_no(String sort_no) {
        this.sort_no = sort_no;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
    
    
}
