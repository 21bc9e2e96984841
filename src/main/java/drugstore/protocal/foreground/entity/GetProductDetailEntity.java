/*
 * Holds the product id for a product detail request as a private string that starts empty.
 * makeTest sets a fixed sample id.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 商品详细信息请求实体
 */
public class GetProductDetailEntity extends BaseEntity {

    private String product_id = "";

    public String getProduct_id() {
        return product_id;
    }

    public void makeTest() {
        this.product_id = "102630";
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

}
