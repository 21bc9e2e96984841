/*
 * Describes one time-limited discount scheme, holding its scope (brand, product category id and
 * path, shop), its price cut (amount, rate, type, mode) and its validity window. All of these are
 * String values paired by @Column with columns of the same name. The class has no logic beyond
 * accessors: getters return stored values, and setters store their arguments directly. The
 * exceptions are add_time, start_time and end_time, which are first passed through a new
 * DateFormatter's formatDate. Nothing here checks that start_time precedes end_time, or that
 * cut_price and cut_rate agree with cut_type.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class LtimeDiscount extends BeanMapper{
	@Column(column="add_time")
	private String add_time;			//录入时间
	@Column(column="add_user_id")
	private String add_user_id;			//录入人
	@Column(column="brand_id")
	private String brand_id;			//品牌编码
	/**
	 * Both cut_price and cut_rate are stored as text side by side. This class neither parses them
	 * nor picks one by cut_type, so that choice is left to callers.
	 */
	@Column(column="cut_price")
	private String cut_price;			//折扣减价
	@Column(column="cut_rate")
	private String cut_rate;			//折扣率
	@Column(column="cut_type")
	private String cut_type;			//折扣类型
	@Column(column="discount_mode")
	private String discount_mode;			//优惠方式
	@Column(column="discount_name")
	private String discount_name;			//优惠方案
	@Column(column="end_time")
	private String end_time;			//失效时间
	@Column(column="lt_discount_id")
	private String lt_discount_id;			//限时优惠ID
	@Column(column="product_type_id")
	private String product_type_id;			//对象分类编码
	@Column(column="product_type_path")
	private String product_type_path;			//对象分类路径
	@Column(column="shop_id")
	private String shop_id;			//店铺
	@Column(column="start_time")
	private String start_time;			//生效时间
	@Column(column="subject_name")
	private String subject_name;			//科目名称
	public String getAdd_time() {
		return add_time;
	}
	public String getAdd_user_id() {
		return add_user_id;
	}
	public String getBrand_id() {
		return brand_id;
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
	public String getDiscount_mode() {
		return discount_mode;
	}
	public String getDiscount_name() {
		return discount_name;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getLt_discount_id() {
		return lt_discount_id;
	}
	public String getProduct_type_id() {
		return product_type_id;
	}
	public String getProduct_type_path() {
		return product_type_path;
	}
	public String getShop_id() {
		return shop_id;
	}
	public String getStart_time() {
		return start_time;
	}
	public String getSubject_name() {
		return subject_name;
	}
	/**
	 * Stores the formatter's output, not the argument, so the raw input text cannot be read back.
	 * A fresh DateFormatter is built on each call, so no formatter state is shared between calls.
	 */
	public void setAdd_time(String add_time) {
		this.add_time = new DateFormatter().formatDate(add_time);
	}
	public void setAdd_user_id(String add_user_id) {
		this.add_user_id = add_user_id;
	}
	public void setBrand_id(String brand_id) {
		this.brand_id = brand_id;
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
	public void setDiscount_mode(String discount_mode) {
		this.discount_mode = discount_mode;
	}
	public void setDiscount_name(String discount_name) {
		this.discount_name = discount_name;
	}
	public void setEnd_time(String end_time) {
		this.end_time = new DateFormatter().formatDate(end_time);
	}
	public void setLt_discount_id(String lt_discount_id) {
		this.lt_discount_id = lt_discount_id;
	}
	public void setProduct_type_id(String product_type_id) {
		this.product_type_id = product_type_id;
	}
	public void setProduct_type_path(String product_type_path) {
		this.product_type_path = product_type_path;
	}
	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}
	public void setStart_time(String start_time) {
		this.start_time = new DateFormatter().formatDate(start_time);
	}
	public void setSubject_name(String subject_name) {
		this.subject_name = subject_name;
	}
	
	
}
