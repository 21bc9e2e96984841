/*
 * Holds one row of six text columns, each field tagged with a @Column whose name equals the field
 * name, behind plain getters and setters. Only setAdd_time changes its input: it passes the input
 * through DateFormatter.formatDate before storing it. Every other setter keeps the exact string it
 * receives.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class AccMoneyLog extends BeanMapper {
	
	/**add_time:add_time*/
	@Column(column="add_time")
	private String add_time;
	/**money_log_id:money_log_id*/
	@Column(column="money_log_id")
	private String money_log_id;
	/**order_num:order_num*/
	@Column(column="order_num")
	private String order_num;
	/**update_money:update_money*/
	@Column(column="update_money")
	private String update_money;
	/**update_remark:update_remark*/
	@Column(column="update_remark")
	private String update_remark;
	/**update_way:update_way*/
	@Column(column="update_way")
	private String update_way;
	/**
	 * Leaves all six fields null, so each getter returns null until its setter has run.
	 */
	public AccMoneyLog()
	{
	}

	public String getAdd_time() {
		return add_time;
	}
	public String getMoney_log_id() {
		return money_log_id;
	}
	public String getOrder_num() {
		return order_num;
	}
	public String getUpdate_money() {
		return update_money;
	}
	public String getUpdate_remark() {
		return update_remark;
	}
	public String getUpdate_way() {
		return update_way;
	}
	/**
	 * Creates a new DateFormatter on each call, so getAdd_time returns the formatter's output
	 * rather than the raw argument.
	 */
	public void setAdd_time(String add_time) {
		this.add_time = new DateFormatter().formatDate(add_time);
	}
	public void setMoney_log_id(String money_log_id) {
		this.money_log_id = money_log_id;
	}
	public void setOrder_num(String order_num) {
		this.order_num = order_num;
	}
	/**
	 * update_money is kept as text, so callers that need a number must parse it themselves.
	 */
	public void setUpdate_money(String update_money) {
		this.update_money = update_money;
	}
	public void setUpdate_remark(String update_remark) {
		this.update_remark = update_remark;
	}
	public void setUpdate_way(String update_way) {
		this.update_way = update_way;
	}
	
}
