/*
 * Identifies one message by its msg_id string. makeTest clears the id to empty rather than
 * choosing a sample id.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class SetMsgReadEntity extends BaseEntity {
	public String msg_id = "";

	public String getMsg_id() {
		return msg_id;
	}

	@Override
	public void makeTest() {
		msg_id = "";
	}

	public void setMsg_id(String msg_id) {
		this.msg_id = msg_id;
	}

	@Override
	public String toString() {
		return "SetMsgReadEntity [msg_id=" + msg_id + "]";
	}

}
