/*
 * Holds a paged, sorted query for recommended products of one type. It covers page number and
 * size, the product type, an id to exclude, a sort column and a sort direction. All are public
 * strings that start empty and have matching getters and setters.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

public class GetRecommendProductsByTypeEntity extends BaseEntity {

	public String getExclude_id() {
		return exclude_id;
	}

	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}

	public String getProduct_type() {
		return product_type;
	}

	public String getSort_column() {
		return sort_column;
	}

	public String getSort_type() {
		return sort_type;
	}

	public String page_no = "";
	public String page_size = "";
	public String product_type = "";
	public String exclude_id = "";
	/**
	 * Sort column and sort direction are free text, and no set of allowed values is enforced here.
	 */
	public String sort_column = "";
	public String sort_type = "";

	public void setExclude_id(String exclude_id) {
		this.exclude_id = exclude_id;
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}

	public void setSort_column(String sort_column) {
		this.sort_column = sort_column;
	}

	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}

	/**
	 * Overwrites every field. The sample sorts on the DEFAULT column in ASC order and leaves
	 * exclude_id empty.
	 */
	public void makeTest() {
		this.page_no = "1";
		this.page_size = "15";
		this.product_type = "1";
		this.exclude_id = "";
		this.sort_column = "DEFAULT";
		this.sort_type = "ASC";
	}

	@Override
	public String toString() {
		return "GetRecommendProductsByTypeEntity [page_no=" + page_no
				+ ", page_size=" + page_size + ", product_type=" + product_type
				+ ", exclude_id=" + exclude_id + ", sort_column=" + sort_column
				+ ", sort_type=" + sort_type + "]";
	}

}
