/*
 * Holds one tracking log entry for an order as four String fields mapped by @Column. Every setter
 * stores its input unchanged except setAdd_time, which stores the result of formatting the value
 * with a new DateFormatter.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class OrderTrackLog extends BeanMapper {

	
	@Column(column="add_time")
	private String add_time;
	
	@Column(column="op_log")
	private String op_log;
	
	@Column(column="op_text")
	private String op_text;
	
	@Column(column="order_track_log_id")
	private String order_track_log_id;

	public String getAdd_time() {
		return add_time;
	}

	public String getOp_log() {
		return op_log;
	}

	public String getOp_text() {
		return op_text;
	}

	public String getOrder_track_log_id() {
		return order_track_log_id;
	}

	public void setAdd_time(String value) {
		// getAdd_time returns this formatted text, so feeding it back in here formats it a second
		// time.
		this.add_time = new DateFormatter().formatDate(value);
	}

	public void setOp_log(String op_log) {
		this.op_log = op_log;
	}

	public void setOp_text(String op_text) {
		this.op_text = op_text;
	}

	public void setOrder_track_log_id(String order_track_log_id) {
		this.order_track_log_id = order_track_log_id;
	}
	
}
