/*
 * Carries a subject, content, sender and receiver ids and names, and a parent id, all as public
 * strings that start empty. The fields and the getter/setter pairs are two equivalent ways to the
 * same values, and neither side checks its input. toString lists all seven fields in a fixed
 * order.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class SendMsgEntity extends BaseEntity {
	public String msg_subject = "";
	public String msg_content = "";
	public String send_user_id = "";
	public String send_user_name = "";
	public String receive_user_name = "";
	public String receive_user_id = "";
	public String parent_id="";

	public String getMsg_content() {
		return msg_content;
	}

	public String getMsg_subject() {
		return msg_subject;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getReceive_user_id() {
		return receive_user_id;
	}

	public String getReceive_user_name() {
		return receive_user_name;
	}

	public String getSend_user_id() {
		return send_user_id;
	}

	public String getSend_user_name() {
		return send_user_name;
	}

	@Override
	public void makeTest() {
		// makeTest loads fixed sample text into subject and content, sets sender id 132132 and
		// receiver id 10185, and leaves both names empty.
		msg_subject = "走起";
		msg_content = "走吗";
		send_user_id = "132132";
		send_user_name = "";
		receive_user_name = "";
		receive_user_id = "10185";
		// parent_id gets the string 0 rather than staying empty, so a test object always has a
		// non-empty parent value.
		parent_id="0";
	}

	public void setMsg_content(String msg_content) {
		this.msg_content = msg_content;
	}

	public void setMsg_subject(String msg_subject) {
		this.msg_subject = msg_subject;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setReceive_user_id(String receive_user_id) {
		this.receive_user_id = receive_user_id;
	}

	public void setReceive_user_name(String receive_user_name) {
		this.receive_user_name = receive_user_name;
	}

	public void setSend_user_id(String send_user_id) {
		this.send_user_id = send_user_id;
	}

	public void setSend_user_name(String send_user_name) {
		this.send_user_name = send_user_name;
	}

	@Override
	public String toString() {
		return "SendMsgEntity [msg_subject=" + msg_subject + ", msg_content="
				+ msg_content + ", send_user_id=" + send_user_id
				+ ", send_user_name=" + send_user_name
				+ ", receive_user_name=" + receive_user_name
				+ ", receive_user_id=" + receive_user_id + ", parent_id="
				+ parent_id + "]";
	}

}
