/*
 * Holds one product review record as @Column-annotated String fields with a getter and setter
 * each, covering the review and follow-up text, the reviewer, the order and product it refers to,
 * and a reply. The setters for add_time and reply_time store the result of formatDate on a newly
 * built DateFormatter, so their getters return that formatted value. Every other setter stores its
 * argument unchanged. Each setter touches only its own field, so they may be called in any order.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

/**
 * 产品评论实体类
 */
public class ProductComment extends BeanMapper {
	/**
	 * 追评
	 */
	@Column(column = "add_comment_content")
	private String add_comment_content;
	/**
	 * 添加时间
	 */
	@Column(column = "add_time")
	private String add_time;
	/**
	 * 评论详细
	 */
	@Column(column = "comment_content")
	private String comment_content;
	/**
	 * 评论状态
	 */
	@Column(column = "comment_state")
	private String comment_state;
	/**
	 * 评论用户
	 */
	@Column(column = "comment_user_name")
	private String comment_user_name;
	/**
	 * 获得积分
	 */
	@Column(column = "get_integral")
	private String get_integral;
	/**
	 * 是否公布
	 */
	@Column(column = "is_public")
	private String is_public;
	/**
	 * 评论订单编码
	 */
	@Column(column = "order_no")
	private String order_no;
	/**
	 * 产品评论主键
	 */
	@Column(column = "product_comment_id")
	private String product_comment_id;
	/**
	 * 产品编码
	 */
	@Column(column = "product_id")
	private String product_id;
	/**
	 * 产品名称
	 */
	@Column(column = "product_name")
	private String product_name;
	/**
	 * 回复评论
	 */
	@Column(column = "reply_text")
	private String reply_text;
	/**
	 * 回复时间
	 */
	@Column(column = "reply_time")
	private String reply_time;
	/**
	 * 回复用户
	 */
	@Column(column = "reply_user_id")
	private String reply_user_id;
	/**
	 * 用户评论的标记
	 */
	@Column(column = "user_mark")
	private String user_mark;
	/**
	 * 用户名称
	 */
	@Column(column = "user_name")
	private String user_name;

	public String getAdd_comment_content() {
		return add_comment_content;
	}

	/**
	 * Returns the value formatDate produced in setAdd_time.
	 */
	public String getAdd_time() {
		return add_time;
	}

	public String getComment_content() {
		return comment_content;
	}

	/**
	 * The review state is an uninterpreted string; this class defines none of its values.
	 */
	public String getComment_state() {
		return comment_state;
	}

	public String getComment_user_name() {
		return comment_user_name;
	}

	/**
	 * Points awarded are kept as text and must be parsed before arithmetic.
	 */
	public String getGet_integral() {
		return get_integral;
	}

	/**
	 * The public flag is a string that is never converted to boolean.
	 */
	public String getIs_public() {
		return is_public;
	}

	public String getOrder_no() {
		return order_no;
	}

	public String getProduct_comment_id() {
		return product_comment_id;
	}

	public String getProduct_id() {
		return product_id;
	}

	/**
	 * product_name is stored alongside product_id, and nothing here keeps it consistent with the
	 * referenced product's name.
	 */
	public String getProduct_name() {
		return product_name;
	}

	public String getReply_text() {
		return reply_text;
	}

	/**
	 * Returns the formatted reply time stored by setReply_time.
	 */
	public String getReply_time() {
		return reply_time;
	}

	public String getReply_user_id() {
		return reply_user_id;
	}

	public String getUser_mark() {
		return user_mark;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setAdd_comment_content(String add_comment_content) {
		this.add_comment_content = add_comment_content;
	}

	/**
	 * A new DateFormatter formats the time on each call.
	 */
	public void setAdd_time(String add_time) {
		this.add_time = new DateFormatter().formatDate(add_time);
	}

	public void setComment_content(String comment_content) {
		this.comment_content = comment_content;
	}

	public void setComment_state(String comment_state) {
		this.comment_state = comment_state;
	}

	public void setComment_user_name(String comment_user_name) {
		this.comment_user_name = comment_user_name;
	}

	public void setGet_integral(String get_integral) {
		this.get_integral = get_integral;
	}

	public void setIs_public(String is_public) {
		this.is_public = is_public;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public void setProduct_comment_id(String product_comment_id) {
		this.product_comment_id = product_comment_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public void setReply_text(String reply_text) {
		this.reply_text = reply_text;
	}

	/**
	 * The reply time is formatted independently of add_time, and nothing checks that the reply
	 * comes after the review.
	 */
	public void setReply_time(String reply_time) {
		this.reply_time = new DateFormatter().formatDate(reply_time);
	}

	public void setReply_user_id(String reply_user_id) {
		this.reply_user_id = reply_user_id;
	}

	public void setUser_mark(String user_mark) {
		this.user_mark = user_mark;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

}
