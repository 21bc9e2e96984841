/*
 * Holds one help article row as strings: id, title, summary, content, author, key_word, state,
 * click_count, sort_no, add_time and a help_type_id. Only setAdd_time changes its input, storing
 * DateFormatter.formatDate output in place of the argument. Every other getter and setter passes
 * text through as given.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class HelpInfo extends BeanMapper{
	@Column(column= "add_time")
	private String add_time;
	
	@Column(column= "author_name")
	private String author_name;
	
	/**
	 * click_count is text, and no increment method exists here. Counting a view means parsing it,
	 * adding one and setting the string back.
	 */
	@Column(column= "click_count")
	private  String click_count;
	
	@Column(column= "help_content")
	private String help_content;
	
	@Column(column= "help_id")
	private String help_id;
	
	@Column(column= "help_state")
	private String help_state;
	
	@Column(column= "help_summary")
	private String help_summary;
	
	@Column(column= "help_title")
	private String help_title;
	
	/**
	 * help_type_id uses the same column name as HelpType.help_type_id, so an article and its type
	 * can be matched by equal strings.
	 */
	@Column(column= "help_type_id")
	private String help_type_id;
	
	@Column(column= "key_word")
	private String key_word;
	
	/**
	 * sort_no is a string, so ordering by it as text puts "10" before "9".
	 */
	@Column(column= "sort_no")
	private String sort_no;

	public String getAdd_time() {
		return add_time;
	}

	public String getAuthor_name() {
		return author_name;
	}

	public String getClick_count() {
		return click_count;
	}

	public String getHelp_content() {
		return help_content;
	}

	public String getHelp_id() {
		return help_id;
	}

	public String getHelp_state() {
		return help_state;
	}

	public String getHelp_summary() {
		return help_summary;
	}

	public String getHelp_title() {
		return help_title;
	}

	public String getHelp_type_id() {
		return help_type_id;
	}

	public String getKey_word() {
		return key_word;
	}

	public String getSort_no() {
		return sort_no;
	}

	/**
	 * Stores the formatter's result rather than the argument, and each call builds a new
	 * DateFormatter.
	 */
	public void setAdd_time(String add_time) {
		this.add_time =  new DateFormatter().formatDate(add_time) ;
	}

	public void setAuthor_name(String author_name) {
		this.author_name = author_name;
	}

	public void setClick_count(String click_count) {
		this.click_count = click_count;
	}

	public void setHelp_content(String help_content) {
		this.help_content = help_content;
	}

	public void setHelp_id(String help_id) {
		this.help_id = help_id;
	}

	public void setHelp_state(String help_state) {
		this.help_state = help_state;
	}

	public void setHelp_summary(String help_summary) {
		this.help_summary = help_summary;
	}

	public void setHelp_title(String help_title) {
		this.help_title = help_title;
	}

	public void setHelp_type_id(String help_type_id) {
		this.help_type_id = help_type_id;
	}

	public void setKey_word(String key_word) {
		this.key_word = key_word;
	}

	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}
	
	
}
