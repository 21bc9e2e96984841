/*
 * Maps six text columns, each annotated with a @Column of the same name, to fields with getters
 * and setters that store and return values unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class ArticleType extends BeanMapper {
	
	/**article_type_id:Article_type_id*/
	@Column(column="article_type_id")
	private String article_type_id;
	/**article_type_name:Article_type_name*/
	@Column(column="article_type_name")
	private String article_type_name;
	/**parent_id:Parent_id*/
	@Column(column="parent_id")
	private String parent_id;
	/**sort_no:Sort_no*/
	@Column(column="sort_no")
	private String sort_no;
	/**type_path:Type_path*/
	@Column(column="type_path")
	private String type_path;
	/**type_state:Type_state*/
	@Column(column="type_state")
	private String type_state;
	/**
	 * All fields start null.
	 */
	public ArticleType()
	{
	}

	public String getArticle_type_id() {
		return article_type_id;
	}
	public String getArticle_type_name() {
		return article_type_name;
	}
	public String getParent_id() {
		return parent_id;
	}
	public String getSort_no() {
		return sort_no;
	}
	/**
	 * type_path and parent_id are set separately, and nothing here keeps the path consistent with
	 * the parent chain.
	 */
	public String getType_path() {
		return type_path;
	}
	public String getType_state() {
		return type_state;
	}
	public void setArticle_type_id(String article_type_id) {
		this.article_type_id = article_type_id;
	}
	public void setArticle_type_name(String article_type_name) {
		this.article_type_name = article_type_name;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	/**
	 * sort_no is stored as text, so string comparison would place "10" before "9".
	 */
	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}
	public void setType_path(String type_path) {
		this.type_path = type_path;
	}
	/**
	 * type_state is kept as given, and no allowed values are checked.
	 */
	public void setType_state(String type_state) {
		this.type_state = type_state;
	}
	
}
