/*
 * Holds a paged request for promotion products: page size, page number and promotion type. All
 * three are strings that start empty.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 获取促销商品项目
 * 
 */
public class GetPromotionProductEntity extends BaseEntity {

	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}
	
	public String getPromotion_type() {
		return promotion_type;
	}

	/**
	 * The paging values are text, and nothing here checks that they are numbers or positive.
	 */
	private String page_size = "";
	private String page_no = "";
	
	/**
	 * 促销商品类型
	 */
	private String promotion_type = "";
	

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}
	
	public void setPromotion_type(String promotion_type) {
		this.promotion_type = promotion_type;
	}


	
	/**
	 * Sets all three fields together to fixed sample values, overwriting earlier setter calls.
	 */
	public void makeTest() {
		this.page_size = "20";
		this.page_no = "1";		
		this.promotion_type = "2";
	}
		
	@Override
	public String toString() {
		return "GetPromotionProductEntity [page_size=" + page_size
				+ ", page_no=" + page_no + ", promotion_type=" + promotion_type
				+ "]";
	}

	

}
