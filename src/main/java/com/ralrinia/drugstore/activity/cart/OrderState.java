/*
 * Mutable state shared by list screens, held in two groups. The first group holds the cart and
 * order ids, a type, paging values and search text. The second group holds product-list display
 * and filter choices. reset and resetPaging clear only parts of the first group. reload clears
 * only the filter and price part of the second group and raises the refresh flag.
 */
package com.ralrinia.drugstore.activity.cart;

public class OrderState extends RecommendModel {
	/**
	 * Neither reset nor resetPaging touches count.
	 */
	private int count = 0;

	/**
	 * Public, so callers can write it directly as well as through setSelected.
	 */
	public boolean selected = false;

	/**
	 * "-1" is the unset value that reset restores, for orderId as well.
	 */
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
	 * Leaves count, selected and every display and filter field as they are.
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

	public void resetPaging() {
		// Unlike reset, this keeps type, cartId and orderId.
		pageIndex = 0;
		pageSize = 0;
		keyword = "";
		remark = "";
	}

	// 商品列表的显示与筛选状态：显示方式(0两列，1单列)、刷新标记、排序位置、所选分类、所选筛选项和价格区间
	private int displayMode = 0;

	/**
	 * reload raises this flag, and only setRefresh lowers it again.
	 */
	private boolean refresh = false;

	private int sortPosition = 0;

	// "-1"为"全部"分类
	private String selectedTypeId = "-1";

	/**
	 * getOffset returns this same value as the query's category condition.
	 */
	private String selectedSubTypeId = "-1";

	/**
	 * reload sets filterGroup and filterChild back to 0.
	 */
	private int filterGroup = 0;

	private int filterChild = 0;

	/**
	 * reload sets both price bounds back to the empty string.
	 */
	private String priceLow = "";

	private String priceHigh = "";

	public int getDisplayMode() {
		return displayMode;
	}

	public void setDisplayMode(int displayMode) {
		this.displayMode = displayMode;
	}

	public boolean isRefresh() {
		return refresh;
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
	}

	public int getSortPosition() {
		return sortPosition;
	}

	public void setSortPosition(int sortPosition) {
		this.sortPosition = sortPosition;
	}

	public String getSelectedTypeId() {
		return selectedTypeId;
	}

	public void setSelectedTypeId(String selectedTypeId) {
		this.selectedTypeId = selectedTypeId;
	}

	public String getSelectedSubTypeId() {
		return selectedSubTypeId;
	}

	public void setSelectedSubTypeId(String selectedSubTypeId) {
		this.selectedSubTypeId = selectedSubTypeId;
	}

	/**
	 * 列表查询的分类条件(ListQueryTask.offset)，即所选的子分类
	 */
	public String getOffset() {
		return selectedSubTypeId;
	}

	public int getFilterGroup() {
		return filterGroup;
	}

	public void setFilterGroup(int filterGroup) {
		this.filterGroup = filterGroup;
	}

	public int getFilterChild() {
		return filterChild;
	}

	public void setFilterChild(int filterChild) {
		this.filterChild = filterChild;
	}

	public String getPriceLow() {
		return priceLow;
	}

	public void setPriceLow(String priceLow) {
		this.priceLow = priceLow;
	}

	public String getPriceHigh() {
		return priceHigh;
	}

	public void setPriceHigh(String priceHigh) {
		this.priceHigh = priceHigh;
	}

	/**
	 * 换了分类后重新加载：新查询不再带品牌和价格，清掉保存的筛选项，下次结果整表刷新
	 */
	public void reload() {
		// selectedTypeId, selectedSubTypeId, sortPosition and displayMode are kept.
		filterGroup = 0;
		filterChild = 0;
		priceLow = "";
		priceHigh = "";
		refresh = true;
	}
}
