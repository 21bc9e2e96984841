/*
 * Holds one medication reminder setting as thirteen String fields mapped by @Column, covering the
 * owner, the person taking the dose, the product, the dose, flags and a creation time. Every
 * setter stores its argument unchanged except setImg_src, which stores what UrlResolver.resolveUrl
 * returns. The fields shared with DoseMsg use matching column names, but no code here copies
 * values between the two classes.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;
import define.url.UrlResolver;

/**
 * 服药提醒信息
 */
public class DoseRemind extends BeanMapper {

	/**
	 * Stored exactly as passed in. No DateFormatter step is applied, so its layout follows the
	 * source.
	 */
	@Column(column = "add_time")
	private String add_time;
	@Column(column = "dose_interval")
	private String dose_interval;
	/** 服药数量 */
	@Column(column = "dose_num")
	private String dose_num;
	/** 备注 */
	@Column(column = "dose_remark")
	private String dose_remark;
	/** 服药提醒id */
	@Column(column = "dose_remind_id")
	private String dose_remind_id;
	/** 服药者id */
	@Column(column = "dose_user_id")
	private String dose_user_id;
	/** 服药者名字 */
	@Column(column = "dose_user_name")
	private String dose_user_name;
	/** 服药提醒图片 */
	@Column(column = "img_src")
	private String img_src;
	/** 服药提醒是否起用 */
	@Column(column = "is_enable")
	private String is_enable;
	/** 药品名称 */
	@Column(column = "product_name")
	private String product_name;
	/** 是否短信通知服药者 */
	@Column(column = "sms_notice")
	private String sms_notice;
	/** 药品规格 */
	@Column(column = "unit_name")
	private String unit_name;
	/** 用户id */
	@Column(column = "user_id")
	private String user_id;

	public String getAdd_time() {
		return add_time;
	}

	public String getDose_interval() {
		return dose_interval;
	}

	public String getDose_num() {
		return dose_num;
	}

	public String getDose_remark() {
		return dose_remark;
	}

	public String getDose_remind_id() {
		return dose_remind_id;
	}

	public String getDose_user_id() {
		return dose_user_id;
	}

	public String getDose_user_name() {
		return dose_user_name;
	}

	public String getImg_src() {
		return img_src;
	}

	public String getIs_enable() {
		return is_enable;
	}

	public String getProduct_name() {
		return product_name;
	}

	public String getSms_notice() {
		return sms_notice;
	}

	public String getUnit_name() {
		return unit_name;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setDose_interval(String dose_interval) {
		this.dose_interval = dose_interval;
	}

	public void setDose_num(String dose_num) {
		this.dose_num = dose_num;
	}

	public void setDose_remark(String dose_remark) {
		this.dose_remark = dose_remark;
	}

	public void setDose_remind_id(String dose_remind_id) {
		this.dose_remind_id = dose_remind_id;
	}

	public void setDose_user_id(String dose_user_id) {
		this.dose_user_id = dose_user_id;
	}

	public void setDose_user_name(String dose_user_name) {
		this.dose_user_name = dose_user_name;
	}

	/**
	 * The argument is resolved before it is stored, so reading the field back gives the raw path
	 * only if resolveUrl returns it unchanged.
	 */
	public void setImg_src(String url) {
		this.img_src = UrlResolver.resolveUrl(url);
	}

	/**
	 * Flags such as this one and sms_notice are text, not booleans. Any value is accepted, and
	 * callers must compare the string themselves.
	 */
	public void setIs_enable(String is_enable) {
		this.is_enable = is_enable;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public void setSms_notice(String sms_notice) {
		this.sms_notice = sms_notice;
	}

	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
