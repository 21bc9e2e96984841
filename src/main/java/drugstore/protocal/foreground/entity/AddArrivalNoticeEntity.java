/*
 * Holds the string fields of an arrival-notice request: product, sale count, user name, phone,
 * e-mail and remark. Each field starts as an empty string, so a getter returns null only after its
 * setter was given null. makeTest fills fixed sample values, and toString reports all six fields.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 到货通知
 */
public class AddArrivalNoticeEntity extends BaseEntity {

    /**
     * 商品ID
     */
    private String product_id = "";

    /**
     * The sale count is kept as text like the other fields, and nothing here checks that it is
     * numeric.
     */
    private String sale_count = "";

    /**
     * 用户名称
     */
    private String user_name = "";

    /**
     * 手机号码
     */
    private String mobile_no = "";

    /**
     * E-mail
     */
    private String user_email = "";

    /**
     * 留言
     */
    private String user_remark = "";

    public String getMobile_no() {
        return mobile_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSale_count() {
        return sale_count;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_remark() {
        return user_remark;
    }

    /**
     * Overwrites every field and clears e-mail and remark to empty strings, so values set earlier
     * through setters are lost.
     */
    public void makeTest() {
        this.product_id = "102616";
        this.sale_count = "0";
        this.user_name = "圈圈叉叉";
        this.mobile_no = "13800000000";
        this.user_email = "";
        this.user_remark = "";
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSale_count(String sale_count) {
        this.sale_count = sale_count;
    }

    public void setUser_email(String emall) {
        this.user_email = emall;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    /**
     * Builds a one-line debug string by plain concatenation, so a field set to null prints as
     * null.
     */
    @Override
    public String toString() {
        return "AddArrivalNoticeEntity [product_id=" + product_id
                + ", sale_count=" + sale_count + ", user_name=" + user_name
                + ", mobile_no=" + mobile_no + ", user_email=" + user_email
                + ", user_remark=" + user_remark + "]";
    }
}
