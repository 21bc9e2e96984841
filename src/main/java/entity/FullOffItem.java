/*
 * Holds one product entry with its own begin and end times: item id, product id, code, name,
 * sale_price and image, all as strings. As in FullOff, setBegin_time and setEnd_time store
 * DateFormatter.formatDate output and setImg_src stores UrlResolver.resolveUrl output. The other
 * setters keep their argument unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

public class FullOffItem extends BeanMapper{
	@Column(column="begin_time")
	private String begin_time;
	
	@Column(column="end_time")
	private String end_time;
	
	/**
	 * fulloff_item_id identifies this entry. The class has no fulloff_id column, so which FullOff
	 * an item belongs to is not recorded in this object.
	 */
	@Column(column="fulloff_item_id")
	private String fulloff_item_id;
	
	@Column(column="img_src")
	private String img_src;
	
	@Column(column="product_code")
	private String product_code;
	
	@Column(column="product_id")
	private String product_id;
	
	@Column(column="product_name")
	private String product_name;
	
	@Column(column="sale_price")
	private String sale_price;
	
	public String getBegin_time() {
		return begin_time;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getFulloff_item_id() {
		return fulloff_item_id;
	}
	public String getImg_src() {
		return img_src;
	}
	public String getProduct_code() {
		return product_code;
	}
	public String getProduct_id() {
		return product_id;
	}
	public String getProduct_name() {
		return product_name;
	}
	public String getSale_price() {
		return sale_price;
	}
	/**
	 * Each call builds a new DateFormatter. The two times are formatted one at a time, with no
	 * check that begin precedes end.
	 */
	public void setBegin_time(String begin_time) {
		this.begin_time =  new DateFormatter().formatDate(begin_time) ;
	}
	public void setEnd_time(String end_time) {
		this.end_time =  new DateFormatter().formatDate(end_time) ;
	}
	public void setFulloff_item_id(String fulloff_item_id) {
		this.fulloff_item_id = fulloff_item_id;
	}
	/**
	 * Stores the result of resolveUrl, not the argument, so setting a value read back from
	 * getImg_src resolves it again.
	 */
	public void setImg_src(String img_src) {
		this.img_src = UrlResolver.resolveUrl(img_src);
	}
	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}
	public void setSale_price(String sale_price) {
		this.sale_price = sale_price;
	}
	
	
	
}
