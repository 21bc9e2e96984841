/*
 * Bean for one logistics tracking entry, with two string fields bound by @Column to columns named
 * context and time.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

/**
 * 物流跟踪信息：一条记录的时间和内容
 */
public class ExpressInfo extends BeanMapper {

	@Column(column="context")
	private String context;			//物流信息内容

	@Column(column="time")
	private String time;			//时间

	public String getContext() {
		return context;
	}

	public String getTime() {
		return time;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
