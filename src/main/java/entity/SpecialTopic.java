/*
 * Holds one special topic page record in fourteen String fields mapped by @Column, on a BeanMapper
 * base. Most setters assign directly, with four exceptions. The add_time, start_time and end_time
 * setters pass their input through a new DateFormatter. setPic_src passes its input through
 * UrlResolver.resolveUrl. Those fields therefore hold the converted output, and each getter
 * returns what its setter stored with no further work.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

/**
 * module_count is a plain String that is only stored, never computed. It is not derived from any
 * list of modules here.
 */
public class SpecialTopic extends BeanMapper {
	/** 专题标识 */
	@Column(column = "st_id")
	private String st_id;

	/** 专题内容 */
	@Column(column = "st_subject")
	private String st_subject;

	/** 专题状态 */
	@Column(column = "st_state")
	private String st_state;

	/** 目录 */
	@Column(column = "st_dir")
	private String st_dir;

	/** 专题页面摘要 */
	@Column(column = "st_summary")
	private String st_summary;

	/** 专题页头部图片 */
	@Column(column = "pic_src")
	private String pic_src;

	/** 有效期-开始日期 */
	@Column(column = "start_time")
	private String start_time;

	/** 有效期-结束日期 */
	@Column(column = "end_time")
	private String end_time;

	/** 专题排版数量 */
	@Column(column = "module_count")
	private String module_count;

	/** 专题排版内容 */
	@Column(column = "style_text")
	private String style_text;

	/** SEO标题 */
	@Column(column = "seo_title")
	private String seo_title;

	/** SEO关键字 */
	@Column(column = "seo_key")
	private String seo_key;

	/** Seo描述 */
	@Column(column = "seo_text")
	private String seo_text;

	/** 添加时间 */
	@Column(column = "add_time")
	private String add_time;

	public String getAdd_time() {
		return add_time;
	}

	/**
	 * Start and end times are formatted independently, and nothing here checks that the start
	 * comes before the end.
	 */
	public String getEnd_time() {
		return end_time;
	}

	public String getModule_count() {
		return module_count;
	}

	/**
	 * Returns the resolved URL produced when the value was set, not the raw value the caller gave.
	 */
	public String getPic_src() {
		return pic_src;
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

	public String getSt_dir() {
		return st_dir;
	}

	public String getSt_id() {
		return st_id;
	}

	public String getSt_state() {
		return st_state;
	}

	public String getSt_subject() {
		return st_subject;
	}

	public String getSt_summary() {
		return st_summary;
	}

	public String getStart_time() {
		return start_time;
	}

	public String getStyle_text() {
		return style_text;
	}

	public void setAdd_time(String value) {
		this.add_time = new DateFormatter().formatDate(value);
	}

	/**
	 * Each call builds its own DateFormatter, so no formatter instance is shared between fields or
	 * between objects.
	 */
	public void setEnd_time(String value) {
		this.end_time = new DateFormatter().formatDate(value);
	}

	public void setModule_count(String module_count) {
		this.module_count = module_count;
	}

	/**
	 * resolveUrl is called statically, so the stored value depends only on the input and on
	 * UrlResolver, not on any other field of this object.
	 */
	public void setPic_src(String value) {
		this.pic_src = UrlResolver.resolveUrl(value);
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

	public void setSt_dir(String st_dir) {
		this.st_dir = st_dir;
	}

	public void setSt_id(String st_id) {
		this.st_id = st_id;
	}

	public void setSt_state(String st_state) {
		this.st_state = st_state;
	}

	public void setSt_subject(String st_subject) {
		this.st_subject = st_subject;
	}

	public void setSt_summary(String st_summary) {
		this.st_summary = st_summary;
	}

	public void setStart_time(String value) {
		this.start_time = new DateFormatter().formatDate(value);
	}

	/**
	 * style_text is stored whole as text, and no check ties its contents to module_count.
	 */
	public void setStyle_text(String style_text) {
		this.style_text = style_text;
	}

}
