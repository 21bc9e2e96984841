/*
 * Represents one program error record as four String fields mapped by @Column. Only setAdd_time
 * alters its input, storing DateFormatter.formatDate's result; the code, id and message are kept
 * as given.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

/**
 * 程序异常
 */
public class Wrong extends BeanMapper {

	@Column(value="add_time")
	private String add_time;
	
	@Column(value="wrong_code")
	private String wrong_code;
	
	@Column(value="wrong_id")
	private String wrong_id;
	
	@Column(value="wrong_msg")
	private String wrong_msg;

	public String getAdd_time() {
		return add_time;
	}

	public String getWrong_code() {
		return wrong_code;
	}

	public String getWrong_id() {
		return wrong_id;
	}

	public String getWrong_msg() {
		return wrong_msg;
	}

	/**
	 * A new DateFormatter formats the input on each call, and only the formatted text is kept.
	 */
	public void setAdd_time(String date) {
		this.add_time = new DateFormatter().formatDate(date);
	}

	public void setWrong_code(String wrong_code) {
		this.wrong_code = wrong_code;
	}

	public void setWrong_id(String wrong_id) {
		this.wrong_id = wrong_id;
	}

	public void setWrong_msg(String wrong_msg) {
		this.wrong_msg = wrong_msg;
	}
	
}
