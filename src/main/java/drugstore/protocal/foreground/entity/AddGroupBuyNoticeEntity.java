/*
 * Carries a group-buy notice request: the group item id, the notice type and the receiver
 * information. Each is a public string field that starts empty and also has a getter and a setter.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 我想团购通知
 * 
 */
public class AddGroupBuyNoticeEntity extends BaseEntity {

	/**
	 * The getters sit before their fields. Java allows this, and the field initializers still run
	 * at construction.
	 */
	public String getGb_detail_id() {
		return gb_detail_id;
	}

	/** 团商品ID */
	public String gb_detail_id = "";

	public String getNotice_receive_name() {
		return notice_receive_name;
	}

	public String getNotice_type() {
		return notice_type;
	}

	/**
	 * 通知方式
	 */
	public String notice_type = "";

	/**
	 * 通知接收人信息
	 */
	public String notice_receive_name = "";

	/**
	 * Sets all three fields to fixed sample values, replacing anything set before.
	 */
	public void makeTest() {
		this.gb_detail_id = "1";
		this.notice_type = "1";
		this.notice_receive_name = "13800000000";
	}

	public void setGb_detail_id(String gb_detail_id) {
		this.gb_detail_id = gb_detail_id;
	}

	public void setNotice_receive_name(String notice_receive_name) {
		this.notice_receive_name = notice_receive_name;
	}

	public void setNotice_type(String notice_type) {
		this.notice_type = notice_type;
	}

	@Override
	public String toString() {
		return "AddGroupBuyNoticeEntity [gb_detail_id=" + gb_detail_id
				+ ", notice_type=" + notice_type + ", notice_receive_name="
				+ notice_receive_name + "]";
	}
}
