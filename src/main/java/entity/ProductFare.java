/*
 * Holds eight text values under @Column names, paired as an _allow and a _money field for each of
 * cod, ems, express and urgent. The getters and setters copy values in and out with no conversion
 * or checks, so whatever a setter receives, null or empty included, is exactly what the matching
 * getter returns.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class ProductFare extends BeanMapper {
    
    @Column(name="v_cod_allow")
    private String cod_allow;
    
    /**
     * Amounts are kept as text, so a value set as "12.50" comes back as that same string, and any
     * sum or comparison needs parsing first.
     */
    @Column(name="v_cod_money")
    private String cod_money;
    
    @Column(name="v_ems_allow")
    private String ems_allow;
    
    @Column(name="v_ems_money")
    private String ems_money;
    
    @Column(name="v_express_allow")
    private String express_allow;
    
    @Column(name="v_express_money")
    private String express_money;
    
    @Column(name="v_urgent_allow")
    private String urgent_allow;
    
    @Column(name="v_urgent_money")
    private String urgent_money;

    public String getCod_allow() {
        return cod_allow;
    }

    public String getCod_money() {
        return cod_money;
    }

    public String getEms_allow() {
        return ems_allow;
    }

    public String getEms_money() {
        return ems_money;
    }

    public String getExpress_allow() {
        return express_allow;
    }

    public String getExpress_money() {
        return express_money;
    }

    public String getUrgent_allow() {
        return urgent_allow;
    }

    public String getUrgent_money() {
        return urgent_money;
    }

    public void setCod_allow(String cod_allow) {
        this.cod_allow = cod_allow;
    }

    public void setCod_money(String cod_money) {
        this.cod_money = cod_money;
    }

    public void setEms_allow(String ems_allow) {
        this.ems_allow = ems_allow;
    }

    public void setEms_money(String ems_money) {
        this.ems_money = ems_money;
    }

    public void setExpress_allow(String express_allow) {
        this.express_allow = express_allow;
    }

    public void setExpress_money(String express_money) {
        this.express_money = express_money;
    }

    public void setUrgent_allow(String urgent_allow) {
        this.urgent_allow = urgent_allow;
    }

    public void setUrgent_money(String urgent_money) {
        this.urgent_money = urgent_money;
    }
    
    
}
