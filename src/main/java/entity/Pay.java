/*
 * Holds one payment record as five String fields tagged with @Column names that match the field
 * names, and extends BeanMapper. Four setters store their argument as given, while setPay_time
 * stores whatever DateFormatter.formatDate returns for its argument.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class Pay extends BeanMapper{	
	@Column(column = "order_no")
	private String order_no;
	
	@Column(column = "out_trade_no")
	private String out_trade_no;
	
	@Column(column = "pay_money")
	private String pay_money;
	
	@Column(column = "pay_time")
	private String pay_time;
	
	@Column(column = "pay_type")
	private String pay_type;

	public String getOrder_no() {
		return order_no;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public String getPay_money() {
		return pay_money;
	}

	public String getPay_time() {
		return pay_time;
	}

	public String getPay_type() {
		return pay_type;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public void setPay_money(String pay_money) {
		this.pay_money = pay_money;
	}

	/**
	 * A new DateFormatter is created on every call, and getPay_time later returns the formatted
	 * text, not the raw argument.
	 */
	public void setPay_time(String time) {
		DateFormatter df = new DateFormatter();
		this.pay_time = df.formatDate(time);
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

}
