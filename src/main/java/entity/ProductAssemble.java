/*
 * Holds one bundle record as five @Column-annotated String fields with a getter and setter each.
 * Only setAdd_time changes its input, storing the result of formatDate on a new DateFormatter; the
 * remaining setters and every getter pass values through unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

/**
 * 产品套餐实体类
 */
public class ProductAssemble extends BeanMapper {
	/**
	 * 添加时间
	 */
	@Column(column = "add_time")
	private String add_time;
	/**
	 * 套餐编码
	 */
	@Column(column = "ass_id")
	private String ass_id;
	/**
	 * 套餐名称
	 */
	@Column(column = "ass_subject")
	private String ass_subject;
	/**
	 * 套餐描述
	 */
	@Column(column = "ass_summary")
	private String ass_summary;
	/**
	 * 套餐类型
	 */
	@Column(column = "ass_type")
	private String ass_type;

	public String getAdd_time() {
		return add_time;
	}

	public String getAss_id() {
		return ass_id;
	}

	public String getAss_subject() {
		return ass_subject;
	}

	public String getAss_summary() {
		return ass_summary;
	}

	public String getAss_type() {
		return ass_type;
	}

	public void setAdd_time(String add_time) {
		// A fresh DateFormatter is used on each call, so getAdd_time returns the formatted value
		// rather than the argument.
		this.add_time = new DateFormatter().formatDate(add_time);
	}

	public void setAss_id(String ass_id) {
		this.ass_id = ass_id;
	}

	public void setAss_subject(String ass_subject) {
		this.ass_subject = ass_subject;
	}

	public void setAss_summary(String ass_summary) {
		this.ass_summary = ass_summary;
	}

	public void setAss_type(String ass_type) {
		this.ass_type = ass_type;
	}

}
