/*
 * Request fields for deleting a message: the message id and a delete flag, both strings that
 * default to empty.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class DeleteUserMsgEntity extends BaseEntity {
	public String msg_id = "";
	public String delete_flag = "";

	public String getDelete_flag() {
		return delete_flag;
	}

	public String getMsg_id() {
		return msg_id;
	}

	/**
	 * Fills a fixed sample message id and flag; the same sample id appears in the other message
	 * requests.
	 */
	public void makeTest() {
		msg_id = "141770";
		delete_flag = "1";
	}

	public void setDelete_flag(String delete_flag) {
		this.delete_flag = delete_flag;
	}

	public void setMsg_id(String msg_id) {
		this.msg_id = msg_id;
	}

	@Override
	public String toString() {
		return "DeleteUserMsgEntity [msg_id=" + msg_id + ", delete_flag="
				+ delete_flag + "]";
	}

}
