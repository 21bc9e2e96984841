/*
 * Carries the message id whose detail is requested; makeTest sets the same sample id used by the
 * other message requests.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class GetMsgDetailEntity extends BaseEntity {

	public String msg_id = "";

	public String getMsg_id() {
		return msg_id;
	}

	public void makeTest() {
		msg_id = "141770";
	}

	public void setMsg_id(String msg_id) {
		this.msg_id = msg_id;
	}

	@Override
	public String toString() {
		return "GetMsgDetailEntity [msg_id=" + msg_id + "]";
	}

}
