/*
 * Carries the paging of a dose-reminder query, page size and page number, as strings that start
 * empty.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 查询用药提醒
 * 
 */
public class QueryDoseRemindEntity extends BaseEntity {

	private String page_size = "";
	private String page_no = "";

	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}

	/**
	 * Sample values ask for page 1 with 15 entries per page.
	 */
	public void makeTest() {// 测试数据
		this.page_size = "15";
		this.page_no = "1";
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	@Override
	public String toString() {
		return "QueryDoseRemindEntity ["
			+ ("page_size=" + page_size) + ", " + ("page_no=" + page_no) + "]";
	}

}
