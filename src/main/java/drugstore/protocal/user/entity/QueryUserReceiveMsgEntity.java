/*
 * Paged query for received messages with an is_system_msg filter; all three fields are strings
 * that default to empty.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 查询所有已接收消息
public class QueryUserReceiveMsgEntity extends BaseEntity {

	public String is_system_msg = "";
	public String page_size = "";
	public String page_no = "";

	public String getIs_system_msg() {
		return is_system_msg;
	}

	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}

	/**
	 * The sample values are filter "-1", page 1 and 15 entries per page, the same page size the
	 * other message queries here use.
	 */
	public void makeTest() {
		is_system_msg = "-1";
		page_size = "15";
		page_no = "1";
	}

	public void setIs_system_msg(String is_system_msg) {
		this.is_system_msg = is_system_msg;
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	@Override
	public String toString() {
		return "QueryUserReceiveMsgEntity [is_system_msg=" + is_system_msg
				+ ", page_size=" + page_size + ", page_no=" + page_no + "]";
	}

}
