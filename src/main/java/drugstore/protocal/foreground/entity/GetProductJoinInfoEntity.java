/*
 * Holds one product join id for a join information request. It starts empty, makeTest sets a fixed
 * sample value, and toString prints it.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

public class GetProductJoinInfoEntity extends BaseEntity {

    private String product_join_id = "";

    public String getProduct_join_id() {
        return product_join_id;
    }

    public void makeTest() {
        product_join_id = "3";
    }

    public void setProduct_join_id(String product_join_id) {
        this.product_join_id = product_join_id;
    }

    @Override
    public String toString() {
        return "GetProductJoinInfoEntity [product_join_id=" + product_join_id
                + "]";
    }

}
