/*
 * Holds one product line under a time-limited discount: which product it is (id, code, name,
 * category path, image), its own cut amount, rate and type, its validity window and a copy_by_main
 * flag. All are String fields paired by @Column with columns of the same name. Setters store their
 * arguments directly except for three: the two time fields go through DateFormatter.formatDate,
 * and img_src goes through UrlResolver.resolveUrl. Getters return whatever was stored.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

public class LtimeDiscountItem extends BeanMapper {
	/**
	 * Held as plain text. This class does not itself copy values from any discount record when the
	 * flag is set, so any syncing happens outside it.
	 */
	@Column(column="copy_by_main")
	private String copy_by_main;			//自动同步
	@Column(column="cut_price")
	private String cut_price;			//折扣减价
	@Column(column="cut_rate")
	private String cut_rate;			//折扣率
	@Column(column="cut_type")
	private String cut_type;			//折扣类型
	@Column(column="end_time")
	private String end_time;			//失效时间
	@Column(column="img_src")
	private String img_src;				//产品图片
	@Column(column="lt_discount_item_id")
	private String lt_discount_item_id;			//明细ID
	@Column(column="product_code")
	private String product_code;			//货号
	@Column(column="product_id")
	private String product_id;			//产品编号
	@Column(column="product_name")
	private String product_name;			//产品名称
	@Column(column="product_type_path")
	private String product_type_path;			//分类路径
	@Column(column="start_time")
	private String start_time;			//生效时间
	public String getCopy_by_main() {
		return copy_by_main;
	}
	public String getCut_price() {
		return cut_price;
	}
	public String getCut_rate() {
		return cut_rate;
	}
	public String getCut_type() {
		return cut_type;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getImg_src() {
		return img_src;
	}
	
	public String getLt_discount_item_id() {
		return lt_discount_item_id;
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
	public String getProduct_type_path() {
		return product_type_path;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setCopy_by_main(String copy_by_main) {
		this.copy_by_main = copy_by_main;
	}
	public void setCut_price(String cut_price) {
		this.cut_price = cut_price;
	}
	public void setCut_rate(String cut_rate) {
		this.cut_rate = cut_rate;
	}
	public void setCut_type(String cut_type) {
		this.cut_type = cut_type;
	}
	public void setEnd_time(String end_time) {
		this.end_time = new DateFormatter().formatDate(end_time);
	}
	/**
	 * Keeps the result of the static UrlResolver.resolveUrl call rather than the argument. As a
	 * result, getImg_src returns the resolved form and the input text is not retained.
	 */
	public void setImg_src(String img_src) {
		this.img_src = UrlResolver.resolveUrl(img_src);
	}
	public void setLt_discount_item_id(String lt_discount_item_id) {
		this.lt_discount_item_id = lt_discount_item_id;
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
	public void setProduct_type_path(String product_type_path) {
		this.product_type_path = product_type_path;
	}
	public void setStart_time(String start_time) {
		this.start_time = new DateFormatter().formatDate(start_time);
	}
	
}
