/*
 * Holds one symptom record with nine String fields mapped by @Column on a BeanMapper base.
 * parent_id and symptom_path are plain strings, and nothing here builds or checks a hierarchy from
 * them. Every setter stores its argument directly and every getter returns it.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class Symptom extends BeanMapper {
	@Column(column = "symptom_id")
	private String symptom_id;

	/**
	 * parent_id is not compared with symptom_id, so a value equal to this record's own id is
	 * stored without complaint.
	 */
	@Column(column = "parent_id")
	private String parent_id;

	@Column(column = "symptom_name")
	private String symptom_name;

	/**
	 * symptom_path is set separately from parent_id, and no setter keeps the two consistent.
	 */
	@Column(column = "symptom_path")
	private String symptom_path;

	@Column(column = "sort_no")
	private String sort_no;

	@Column(column = "seo_title")
	private String seo_title;

	@Column(column = "seo_key")
	private String seo_key;

	@Column(column = "seo_text")
	private String seo_text;

	/**
	 * click_count is text. Raising it means parsing it, adding one and setting it again, because
	 * no method here increments it.
	 */
	@Column(column = "click_count")
	private String click_count;

	public String getClick_count() {
		return click_count;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getSeo_key() {
		return seo_key;
	}

	public String getSeo_text() {
		return seo_text;
	}

	public String getSeo_title() {
		return seo_title;
	}

	public String getSort_no() {
		return sort_no;
	}

	public String getSymptom_id() {
		return symptom_id;
	}

	public String getSymptom_name() {
		return symptom_name;
	}

	public String getSymptom_path() {
		return symptom_path;
	}

	/**
	 * Replaces the count outright. Two callers that each read "4" and set "5" both store "5", so
	 * one of the two clicks is not counted.
	 */
	public void setClick_count(String click_count) {
		this.click_count = click_count;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setSeo_key(String seo_key) {
		this.seo_key = seo_key;
	}

	public void setSeo_text(String seo_text) {
		this.seo_text = seo_text;
	}

	public void setSeo_title(String seo_title) {
		this.seo_title = seo_title;
	}

	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}

	public void setSymptom_id(String symptom_id) {
		this.symptom_id = symptom_id;
	}

	public void setSymptom_name(String symptom_name) {
		this.symptom_name = symptom_name;
	}

	public void setSymptom_path(String symptom_path) {
		this.symptom_path = symptom_path;
	}

}
