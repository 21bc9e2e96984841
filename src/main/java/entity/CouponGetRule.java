/*
 * Describes one coupon-issuing rule as eleven String fields tied to columns by @Column: a name and
 * remark, a time window, per-user and overall issue limits, and a validity length. The setters for
 * add_time, start_time and end_time pass their input through a new DateFormatter's formatDate and
 * store the result. The other eight fields are kept exactly as given. No limit or window is
 * checked here; the fields only carry values.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class CouponGetRule extends BeanMapper{
	
	@Column(column="add_time")
	private String add_time;
	@Column(column="cget_name")
	private String cget_name;
	@Column(column="cget_remark")
	private String cget_remark;
	@Column(column="cget_rule_id")
	private String cget_rule_id;
	@Column(column="end_time")
	private String end_time;
	/**
	 * The four limit fields are independent strings. Nothing here checks that the daily value is
	 * at most the total, or that any of them parses as a number.
	 */
	@Column(column="limit_per_user_day")
	private String limit_per_user_day;
	@Column(column="limit_per_user_total")
	private String limit_per_user_total;
	@Column(column="max_day_give_num")
	private String max_day_give_num;
	@Column(column="max_give_num")
	private String max_give_num;
	/**
	 * start_time and end_time are both formatted on set, but no order between them is enforced, so
	 * an end before the start is stored without complaint.
	 */
	@Column(column="start_time")
	private String start_time;
	@Column(column="validity_days")
	private String validity_days;
	
	
	public String getAdd_time() {
		return add_time;
	}
	public String getCget_name() {
		return cget_name;
	}
	public String getCget_remark() {
		return cget_remark;
	}
	public String getCget_rule_id() {
		return cget_rule_id;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getLimit_per_user_day() {
		return limit_per_user_day;
	}
	public String getLimit_per_user_total() {
		return limit_per_user_total;
	}
	public String getMax_day_give_num() {
		return max_day_give_num;
	}
	public String getMax_give_num() {
		return max_give_num;
	}
	public String getStart_time() {
		return start_time;
	}
	public String getValidity_days() {
		return validity_days;
	}
	public void setAdd_time(String add_time) {
		this.add_time = new DateFormatter().formatDate(add_time);
	}
	public void setCget_name(String cget_name) {
		this.cget_name = cget_name;
	}
	public void setCget_remark(String cget_remark) {
		this.cget_remark = cget_remark;
	}
	public void setCget_rule_id(String cget_rule_id) {
		this.cget_rule_id = cget_rule_id;
	}
	public void setEnd_time(String end_time) {
		this.end_time = new DateFormatter().formatDate(end_time);
	}
	public void setLimit_per_user_day(String limit_per_user_day) {
		this.limit_per_user_day = limit_per_user_day;
	}
	public void setLimit_per_user_total(String limit_per_user_total) {
		this.limit_per_user_total = limit_per_user_total;
	}
	public void setMax_day_give_num(String max_day_give_num) {
		this.max_day_give_num = max_day_give_num;
	}
	public void setMax_give_num(String max_give_num) {
		this.max_give_num = max_give_num;
	}
	public void setStart_time(String start_time) {
		this.start_time = new DateFormatter().formatDate(start_time);
	}
	public void setValidity_days(String validity_days) {
		this.validity_days = validity_days;
	}
}
