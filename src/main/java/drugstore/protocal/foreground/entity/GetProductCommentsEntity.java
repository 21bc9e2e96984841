/*
 * Holds the query for a product comment list. It covers paging, the product id, and three filters
 * named type, state and is_useful. Every field is a string that starts empty, so values such as
 * the page number travel as text and are never checked here.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 获取商品评论列表
 */
public class GetProductCommentsEntity extends BaseEntity {

    public String getIs_useful() {
        return is_useful;
    }

    public String getPage_no() {
        return page_no;
    }

    public String getPage_size() {
        return page_size;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    /**
     * Page number and page size together select one page of comments. Both stay empty until they
     * are set.
     */
    private String page_no = "";
    private String page_size = "";
    private String type = "";
    private String product_id = "";
    private String state = "";
    private String is_useful = "";

    public void setIs_useful(String is_useful) {
        this.is_useful = is_useful;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Fills every field at once with fixed sample values, overwriting anything set earlier.
     */
    public void makeTest() {
        this.page_no = "1";
        this.page_size = "15";
        this.type = "1";
        this.product_id = "102616";
        this.state = "1";
        this.is_useful = "1";
    }

    /**
     * Prints all six fields in declaration order.
     */
    @Override
    public String toString() {
        return "GetProductCommentsEntity [page_no=" + page_no + ", page_size="
                + page_size + ", type=" + type + ", product_id=" + product_id
                + ", state=" + state + ", is_useful=" + is_useful + "]";
    }
}
