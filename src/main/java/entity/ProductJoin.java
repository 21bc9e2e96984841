/*
 * Holds one row as five text fields whose @Column names match the field names; setters store
 * values unchanged and getters return them as stored.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class ProductJoin extends BeanMapper {
    
    /**
     * Kept as a text flag; nothing here restricts it to particular values, so any string, null
     * included, is accepted.
     */
    @Column(name="allow_refresh")
    private String allow_refresh;
    
    @Column(name="join_name")
    private String join_name;
    
    /**
     * ProductJoinItem carries a field under this same column name.
     */
    @Column(name="product_join_id")
    private String product_join_id;
    
    @Column(name="type_name")
    private String type_name;
    
    @Column(name="view_type")
    private String view_type;

    public String getAllow_refresh() {
        return allow_refresh;
    }

    public String getJoin_name() {
        return join_name;
    }

    public String getProduct_join_id() {
        return product_join_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getView_type() {
        return view_type;
    }

    public void setAllow_refresh(String allow_refresh) {
        this.allow_refresh = allow_refresh;
    }

    public void setJoin_name(String join_name) {
        this.join_name = join_name;
    }

    public void setProduct_join_id(String product_join_id) {
        this.product_join_id = product_join_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
    }
    
    
}
