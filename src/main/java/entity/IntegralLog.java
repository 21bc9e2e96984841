/*
 * Holds one record of a change to a user's points as a set of String fields, each tagged by
 * @Column with a column name equal to the field name. Instances start with every field null and
 * are filled through the setters, and every getter returns the stored value unchanged. Only
 * update_time is altered on the way in: it passes through DateFormatter.formatDate, so a reader
 * gets the formatted text rather than the raw input.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class IntegralLog extends BeanMapper {
	
	@Column(column="integral_log_id")
	private String integral_log_id;			//积分流水ID
	@Column(column="is_valid")
	private String is_valid;				//是否使用中
	@Column(column="update_date")
	private String update_date;				//更新日期
	/**
	 * Kept as text like every other field. No parsing or sign check happens here, so a caller
	 * doing arithmetic must parse it and handle bad text itself.
	 */
	@Column(column="update_integral")
	private String update_integral;			//更新积分
	@Column(column="update_remark")
	private String update_remark;			//更新说明
	@Column(column="update_time")
	private String update_time;				//更新时间
	@Column(column="update_way")
	private String update_way;				//更新途径
	@Column(column="update_way_name")
	private String update_way_name;			//更新方式名称
	public String getIntegral_log_id() {
		return integral_log_id;
	}
	public String getIs_valid() {
		return is_valid;
	}
	public String getUpdate_date() {
		return update_date;
	}
	public String getUpdate_integral() {
		return update_integral;
	}
	public String getUpdate_remark() {
		return update_remark;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public String getUpdate_way() {
		return update_way;
	}
	public String getUpdate_way_name() {
		return update_way_name;
	}
	public void setIntegral_log_id(String integral_log_id) {
		this.integral_log_id = integral_log_id;
	}
	public void setIs_valid(String is_valid) {
		this.is_valid = is_valid;
	}
	public void setUpdate_date(String update_date) {
		this.update_date = update_date;
	}
	public void setUpdate_integral(String update_integral) {
		this.update_integral = update_integral;
	}
	public void setUpdate_remark(String update_remark) {
		this.update_remark = update_remark;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = new DateFormatter().formatDate(update_time);
	}
	public void setUpdate_way(String update_way) {
		this.update_way = update_way;
	}
	public void setUpdate_way_name(String update_way_name) {
		this.update_way_name = update_way_name;
	}
}
