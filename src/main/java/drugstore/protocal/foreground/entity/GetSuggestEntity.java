/*
 * Holds a search-suggestion request as three strings: the search word, a page number and a page
 * size. Each starts empty until set, makeTest fills sample values, and toString prints all three
 * for logging.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 获取搜索建议
 * 
 */
public class GetSuggestEntity extends BaseEntity {

	private String seach_word = "";
	private String page_no = "";// 当前页号
	private String page_size = "";// 每页大小

	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}

	public String getSeach_word() {
		return seach_word;
	}

	/**
	 * Sample request: an empty search word, page 1, with 15 entries per page.
	 */
	public void makeTest() {// 测试数据
		this.seach_word = "";
		this.page_no = "1";
		this.page_size = "15";
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	public void setSeach_word(String seach_word) {
		this.seach_word = seach_word;
	}

	@Override
	public String toString() {
		return "GetSuggestEntity ["
			+ ("seach_word=" + seach_word) + ", " + ("page_no=" + page_no) + ", " + ("page_size=" + page_size)
			+ "]";
	}

}
