package com.ralrinia.drugstore.activity.cart;

/**
 * Holds cart and order query state: ids, type, paging and search text. The two reset methods
 * restore the declared defaults, with "-1" for cartId and orderId.
 */
public class OrderState extends RecommendModel {
	private int count = 0;

	public boolean selected = false;

	private String cartId = "-1";

	private String orderId = "-1";

	private int type = 0;

	private int pageIndex = 0;

	private int pageSize = 0;

	private String keyword = "";

	private String remark = "";

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getCount() {
		return count;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCartId(String cartId) {
		this.cartId = cartId;
	}

	public boolean isSelected() {
		return selected;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getRemark() {
		return remark;
	}

	public int getType() {
		return type;
	}

	public String getCartId() {
		return cartId;
	}

	public String getOrderId() {
		return orderId;
	}

	/**
	 * Restores every field except count and selected to its declared default.
	 */
	public void reset() {
		type = 0;
		cartId = "-1";
		orderId = "-1";
		pageIndex = 0;
		pageSize = 0;
		keyword = "";
		remark = "";
	}

	/**
	 * Clears only paging, keyword and remark; type, cartId and orderId are kept.
	 */
	public void resetPaging() {
		pageIndex = 0;
		pageSize = 0;
		keyword = "";
		remark = "";
	}
}
