/*
 * Holds one fulloff row as strings: id, name, description, image, min_price, off_price and a
 * begin/end time window. Three setters transform their input before storing it: the two times go
 * through DateFormatter.formatDate and the image goes through UrlResolver.resolveUrl. Getters may
 * therefore return text that differs from what was set, while every other setter keeps its
 * argument as given.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

public class FullOff extends BeanMapper{
	@Column(column="begin_time")
	private String begin_time;
	
	@Column(column="end_time")
	private String end_time;
	
	@Column(column="fulloff_desc")
	private String fulloff_desc;
	
	@Column(column="fulloff_id")
	private String fulloff_id;
	
	@Column(column="fulloff_name")
	private String fulloff_name;
	
	@Column(column="img_src")
	private String img_src;
	
	/**
	 * min_price and off_price are separate strings, and nothing here checks that either parses as
	 * a number or how the two relate.
	 */
	@Column(column="min_price")
	private String min_price;
	
	@Column(column="off_price")
	private String off_price;
	
	public String getBegin_time() {
		return begin_time;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getFulloff_desc() {
		return fulloff_desc;
	}
	public String getFulloff_id() {
		return fulloff_id;
	}
	public String getFulloff_name() {
		return fulloff_name;
	}
	public String getImg_src() {
		return img_src;
	}
	public String getMin_price() {
		return min_price;
	}
	public String getOff_price() {
		return off_price;
	}
	/**
	 * begin_time and end_time are formatted independently, and nothing here checks that the begin
	 * comes before the end.
	 */
	public void setBegin_time(String begin_time) {
		this.begin_time =  new DateFormatter().formatDate(begin_time) ;
	}
	public void setEnd_time(String end_time) {
		this.end_time =  new DateFormatter().formatDate(end_time) ;
	}
	public void setFulloff_desc(String fulloff_desc) {
		this.fulloff_desc = fulloff_desc;
	}
	public void setFulloff_id(String fulloff_id) {
		this.fulloff_id = fulloff_id;
	}
	public void setFulloff_name(String fulloff_name) {
		this.fulloff_name = fulloff_name;
	}
	/**
	 * The stored image value is whatever UrlResolver.resolveUrl returns for the argument, so
	 * getImg_src does not echo the raw input.
	 */
	public void setImg_src(String img_src) {
		this.img_src = UrlResolver.resolveUrl(img_src);
	}
	public void setMin_price(String min_price) {
		this.min_price = min_price;
	}
	public void setOff_price(String off_price) {
		this.off_price = off_price;
	}
	
	
}
