/*
 * Represents one message between users, or a system message. It holds sender and receiver ids and
 * names, subject, content, a parent message id, read and per-side deletion flags and a hit count,
 * all as String fields paired by @Column with columns of the same name. Getters return stored
 * values, and setters store their arguments directly except send_time, which is first passed
 * through DateFormatter.formatDate. No setter validates a field or links fields to one another.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class Msg  extends BeanMapper{
	@Column(column="is_read")
	private String is_read;		//是否已读
	/**
	 * Sender and receiver each have their own deletion flag, so one side can be marked deleted
	 * while the other is not. Nothing here derives one flag from the other or removes the message
	 * when both are set.
	 */
	@Column(column="is_receiver_del")
	private String is_receiver_del;	//收件人已删
	@Column(column="is_sender_del")
	private String is_sender_del;	//发件人已删
	@Column(column="is_system_msg")
	private String is_system_msg;	//系统消息
	@Column(column="msg_content")
	private String msg_content;		//消息内容
	@Column(column="msg_id")
	private String msg_id;			//消息ID
	@Column(column="msg_subject")
	private String msg_subject;		//消息主题
	/**
	 * Held only as an id string. The referenced message is not loaded or checked by this class, so
	 * a null or unknown value passes through unchanged.
	 */
	@Column(column="parent_id")
	private String parent_id;		//来自消息
	@Column(column="receive_user_id")
	private String receive_user_id;	//收件人
	@Column(column="receive_user_name")
	private String receive_user_name;//收件人名称
	@Column(column="send_time")
	private String send_time;		//发送时间
	@Column(column="send_user_id")
	private String send_user_id;	//发件人
	@Column(column="send_user_name")
	private String send_user_name;	//发件人名称
	@Column(column="sender_hits")
	private String sender_hits;		//浏览次数

	public String getIs_read() {
		return is_read;
	}

	public String getIs_receiver_del() {
		return is_receiver_del;
	}

	public String getIs_sender_del() {
		return is_sender_del;
	}

	public String getIs_system_msg() {
		return is_system_msg;
	}

	public String getMsg_content() {
		return msg_content;
	}

	public String getMsg_id() {
		return msg_id;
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

	public String getSend_time() {
		return send_time;
	}

	public String getSend_user_id() {
		return send_user_id;
	}

	public String getSend_user_name() {
		return send_user_name;
	}

	public String getSender_hits() {
		return sender_hits;
	}

	public void setIs_read(String is_read) {
		this.is_read = is_read;
	}

	public void setIs_receiver_del(String is_receiver_del) {
		this.is_receiver_del = is_receiver_del;
	}

	public void setIs_sender_del(String is_sender_del) {
		this.is_sender_del = is_sender_del;
	}

	public void setIs_system_msg(String is_system_msg) {
		this.is_system_msg = is_system_msg;
	}

	public void setMsg_content(String msg_content) {
		this.msg_content = msg_content;
	}

	public void setMsg_id(String msg_id) {
		this.msg_id = msg_id;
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

	/**
	 * The stored value is the formatter's output, so getSend_time returns the formatted text and
	 * the raw argument is dropped.
	 */
	public void setSend_time(String send_time) {
		this.send_time = new DateFormatter().formatDate(send_time);
	}

	public void setSend_user_id(String send_user_id) {
		this.send_user_id = send_user_id;
	}

	public void setSend_user_name(String send_user_name) {
		this.send_user_name = send_user_name;
	}

	public void setSender_hits(String sender_hits) {
		this.sender_hits = sender_hits;
	}
	
	
}
