/*
 * Holds the date filter and paging for the group-buy list request: a group-buy date, a page size
 * and a page number. All three are text and start empty.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 团购商品列表
 * 
 */
public class GetGroupBuyListEntity extends BaseEntity {

	public String getGroup_buy_date() {
		return group_buy_date;
	}
	
	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}

	/** 团购时间 */
	private String group_buy_date = "";
	
	/**
	 * Page size and page number are strings, and nothing here checks that they hold numbers.
	 */
	private String page_size = "";
	private String page_no = "";
		
	public void setGroup_buy_date(String group_buy_date) {
		this.group_buy_date = group_buy_date;
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}


	
	public void makeTest() {
		// The sample date is written year-month-day without zero padding.
		this.group_buy_date = "2015-4-30";
		this.page_size = "15";
		this.page_no = "1";	
	}
		
	@Override
	public String toString() {
		return "GetGroupBuyListEntity [group_buy_date=" + group_buy_date
				+ ", page_size=" + page_size + ", page_no=" + page_no + "]";
	}


}
