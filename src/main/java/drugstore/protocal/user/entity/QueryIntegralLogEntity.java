/*
 * Paging fields for querying points log entries. page_size and page_no default to empty strings,
 * and makeTest requests page 1 with 15 entries.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class QueryIntegralLogEntity extends BaseEntity {

	public String page_size = "";
	public String page_no = "";

	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}

	public void makeTest() {
		page_size = "15";
		page_no = "1";
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	@Override
	public String toString() {
		return "QueryIntegralLogEntity [page_size=" + page_size + ", page_no="
				+ page_no + "]";
	}

}
