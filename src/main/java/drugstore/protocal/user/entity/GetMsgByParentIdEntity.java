/*
 * Paged request for the messages related to one message id; page_size, page_no and msg_id are all
 * strings that default to empty.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 根据msg_id获取与该消息相关的所有消息
public class GetMsgByParentIdEntity extends BaseEntity {

	public String page_size = "";
	public String page_no = "";
	public String msg_id = "";

	public String getMsg_id() {
		return msg_id;
	}

	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}

	/**
	 * The sample values ask for page 1 with 15 entries for a fixed message id.
	 */
	public void makeTest() {
		page_size = "15";
		page_no = "1";
		msg_id = "141770";
	}

	public void setMsg_id(String msg_id) {
		this.msg_id = msg_id;
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	@Override
	public String toString() {
		return "GetMsgByParentIdEntity [page_size=" + page_size + ", page_no="
				+ page_no + ", msg_id=" + msg_id + "]";
	}

}
