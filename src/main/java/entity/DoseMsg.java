/*
 * Holds the content of one medication reminder message as seven String fields mapped by @Column,
 * stored and returned unchanged. It is the only class in this set that also implements
 * Serializable, so instances can be written out with Java serialization.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

import java.io.Serializable;

/**
 * 服药提醒消息
 */
public class DoseMsg extends BeanMapper implements Serializable{
	/**
	 * A fixed version number stops Java from deriving one from the class's shape. As a result,
	 * adding or removing a field does not by itself make earlier serialized messages unreadable.
	 */
	private static final long serialVersionUID = 1;
	
	/**
	 * The interval is free text; no unit or numeric check is applied.
	 */
	@Column(column = "dose_interval")
	private String dose_interval;
	/** 服药数量 */
	@Column(column = "dose_num")
	private String dose_num;
	/** 药品名称 */
	@Column(column = "product_name")
	private String product_name;
	/** 服药提醒内容 */
	@Column(column = "remind_content")
	private String remind_content;
	/** 提醒时间 */
	@Column(column = "remind_time")
	private String remind_time;
	/** 提醒标题 */
	@Column(column = "remind_title")
	private String remind_title;
	/** 药品规格 */
	@Column(column = "unit_name")
	private String unit_name;
	
	public String getDose_interval() {
		return dose_interval;
	}
	public String getDose_num() {
		return dose_num;
	}
	public String getProduct_name() {
		return product_name;
	}
	public String getRemind_content() {
		return remind_content;
	}
	public String getRemind_time() {
		return remind_time;
	}
	public String getRemind_title() {
		return remind_title;
	}
	public String getUnit_name() {
		return unit_name;
	}
	public void setDose_interval(String dose_interval) {
		this.dose_interval = dose_interval;
	}
	public void setDose_num(String dose_num) {
		this.dose_num = dose_num;
	}
	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}
	public void setRemind_content(String remind_content) {
		this.remind_content = remind_content;
	}
	public void setRemind_time(String remind_time) {
		this.remind_time = remind_time;
	}
	public void setRemind_title(String remind_title) {
		this.remind_title = remind_title;
	}
	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}
}
