/*
 * Holds an article row of fifteen text columns, each tagged with a @Column of the same name,
 * behind getters and setters. Two setters transform their input before storing it: setAdd_time
 * passes it through DateFormatter.formatDate, and setTitle_img passes it through
 * UrlResolver.resolveUrl, so those two getters return the transformed values. All other setters,
 * including the one for article_content, store exactly what they receive.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;
import define.url.UrlResolver;

public class Article extends BeanMapper {
	
	/**add_time:Add_time*/
	@Column(column="add_time")
	private String add_time;
	/**article_content:Article_content*/
	@Column(column="article_content")
	private String article_content;
	/**article_id:Article_id*/
	@Column(column="article_id")
	private String article_id;
	/**article_source:Article_source*/
	@Column(column="article_source")
	private String article_source;
	/**article_state:Article_state*/
	@Column(column="article_state")
	private String article_state;
	/**article_tag:Article_tag*/
	@Column(column="article_tag")
	private String article_tag;
	/**article_title:Article_title*/
	@Column(column="article_title")
	private String article_title;
	/**article_type_id:Article_type_id*/
	@Column(column="article_type_id")
	private String article_type_id;
	/**author_name:Author_name*/
	@Column(column="author_name")
	private String author_name;
	/**click_count:Click_count*/
	@Column(column="click_count")
	private String click_count;
	/**is_top:Is_top*/
	@Column(column="is_top")
	private String is_top;
	/**key_word:Key_word*/
	@Column(column="key_word")
	private String key_word;
	/**sort_no:Sort_no*/
	@Column(column="sort_no")
	private String sort_no;
	/**title_color:Title_color*/
	@Column(column="title_color")
	private String title_color;
	/**title_img:Title_img*/
	@Column(column="title_img")
	private String title_img;
	/**
	 * All fields start null, and the transforms in setAdd_time and setTitle_img apply only once
	 * those setters are called.
	 */
	public Article()
	{
	}
	
	public String getAdd_time() {
		return add_time;
	}
	public String getArticle_content() {
		return article_content;
	}
	public String getArticle_id() {
		return article_id;
	}
	public String getArticle_source() {
		return article_source;
	}
	public String getArticle_state() {
		return article_state;
	}
	public String getArticle_tag() {
		return article_tag;
	}
	public String getArticle_title() {
		return article_title;
	}
	/**
	 * article_type_id is held as a plain string, and nothing here checks it against any type
	 * record.
	 */
	public String getArticle_type_id() {
		return article_type_id;
	}
	public String getAuthor_name() {
		return author_name;
	}
	/**
	 * click_count is text, so incrementing it means parsing it, adding, and writing the result
	 * back through setClick_count.
	 */
	public String getClick_count() {
		return click_count;
	}
	public String getIs_top() {
		return is_top;
	}
	public String getKey_word() {
		return key_word;
	}
	/**
	 * sort_no and is_top are text, so sorting on sort_no as strings orders "10" before "2".
	 */
	public String getSort_no() {
		return sort_no;
	}
	public String getTitle_color() {
		return title_color;
	}
	public String getTitle_img() {
		return title_img;
	}
	/**
	 * A new DateFormatter is created on each call, and the raw argument is discarded after
	 * formatting.
	 */
	public void setAdd_time(String add_time) {
		this.add_time = new DateFormatter().formatDate(add_time);
	}
	/**
	 * article_content is stored verbatim, with no escaping or length limit applied here.
	 */
	public void setArticle_content(String article_content) {
		this.article_content = article_content;
	}
	public void setArticle_id(String article_id) {
		this.article_id = article_id;
	}
	public void setArticle_source(String article_source) {
		this.article_source = article_source;
	}
	public void setArticle_state(String article_state) {
		this.article_state = article_state;
	}
	public void setArticle_tag(String article_tag) {
		this.article_tag = article_tag;
	}
	public void setArticle_title(String article_title) {
		this.article_title = article_title;
	}
	public void setArticle_type_id(String article_type_id) {
		this.article_type_id = article_type_id;
	}
	public void setAuthor_name(String author_name) {
		this.author_name = author_name;
	}
	public void setClick_count(String click_count) {
		this.click_count = click_count;
	}
	public void setIs_top(String is_top) {
		this.is_top = is_top;
	}
	public void setKey_word(String key_word) {
		this.key_word = key_word;
	}
	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}
	public void setTitle_color(String title_color) {
		this.title_color = title_color;
	}
	/**
	 * Stores UrlResolver.resolveUrl of the argument, so the value read back from getTitle_img may
	 * differ from the string passed in.
	 */
	public void setTitle_img(String title_img) {
		this.title_img = UrlResolver.resolveUrl(title_img);
	}
	
}
