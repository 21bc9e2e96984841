/*
 * Holds four ratings for an order, each a String field paired by @Column with a column of the same
 * name. Setters store values as given and getters return them, with no parsing, range check or
 * time formatting, so a score such as "6" or "" is kept exactly.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class OrderComment extends BeanMapper {
	@Column(column="conform_mark")
	private String conform_mark;			//符合度评分
	@Column(column="delivery_mark")
	private String delivery_mark;			//配送速度评分
	@Column(column="express_mark")
	private String express_mark;			//物流服务评分
	@Column(column="service_mark")
	private String service_mark;			//售后服务评分
	public String getConform_mark() {
		return conform_mark;
	}
	public String getDelivery_mark() {
		return delivery_mark;
	}
	public String getExpress_mark() {
		return express_mark;
	}
	public String getService_mark() {
		return service_mark;
	}
	public void setConform_mark(String conform_mark) {
		this.conform_mark = conform_mark;
	}
	public void setDelivery_mark(String delivery_mark) {
		this.delivery_mark = delivery_mark;
	}
	public void setExpress_mark(String express_mark) {
		this.express_mark = express_mark;
	}
	public void setService_mark(String service_mark) {
		this.service_mark = service_mark;
	}
	
}
