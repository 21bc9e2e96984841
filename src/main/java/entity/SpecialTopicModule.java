/*
 * Describes one layout module of a special topic in seventeen String fields mapped by @Column on a
 * BeanMapper base. Every setter assigns its argument directly and every getter returns it. So
 * flags like allow_paging and sizes like page_size and cell_count are stored as unparsed text.
 * st_id names the owning topic, and st_module_id is the key that SpecialTopicItem also carries.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

/**
 * Unlike SpecialTopic and SpecialTopicItem, no setter here does date formatting or URL resolution,
 * so every value is kept exactly as passed.
 */
public class SpecialTopicModule extends BeanMapper {
	/**
	 * st_module_id is the module's key, and SpecialTopicItem refers to it by value.
	 */
	@Column(column = "st_module_id")
	private String st_module_id;

	@Column(column = "st_id")
	private String st_id;

	@Column(column = "module_name")
	private String module_name;

	/**
	 * module_type is free text, and nothing here limits it to a set of values.
	 */
	@Column(column = "module_type")
	private String module_type;

	/**
	 * module_height is stored as text, with no unit, range or numeric check.
	 */
	@Column(column = "module_height")
	private String module_height;

	@Column(column = "product_brand")
	private String product_brand;

	@Column(column = "product_type")
	private String product_type;

	@Column(column = "shop_id")
	private String shop_id;

	/**
	 * sort_column and sort_no are separate fields, and neither setter reads the other.
	 */
	@Column(column = "sort_column")
	private String sort_column;

	/**
	 * allow_paging and page_size are independent. A page_size is stored whatever allow_paging
	 * holds, and a value of "0" is accepted unchanged.
	 */
	@Column(column = "allow_paging")
	private String allow_paging;

	@Column(column = "page_size")
	private String page_size;

	@Column(column = "is_full_screen")
	private String is_full_screen;

	@Column(column = "allow_show_name")
	private String allow_show_name;

	/**
	 * cell_count is text, and nothing here ties it to module_height or is_full_screen.
	 */
	@Column(column = "cell_count")
	private String cell_count;

	@Column(column = "sort_no")
	private String sort_no;

	@Column(column = "module_desc")
	private String module_desc;

	/**
	 * module_content is stored whole, so content of any length passes through the setter
	 * unchanged.
	 */
	@Column(column = "module_content")
	private String module_content;

	public String getAllow_paging() {
		return allow_paging;
	}

	public String getAllow_show_name() {
		return allow_show_name;
	}

	public String getCell_count() {
		return cell_count;
	}

	public String getIs_full_screen() {
		return is_full_screen;
	}

	public String getModule_content() {
		return module_content;
	}

	public String getModule_desc() {
		return module_desc;
	}

	public String getModule_height() {
		return module_height;
	}

	public String getModule_name() {
		return module_name;
	}

	public String getModule_type() {
		return module_type;
	}

	public String getPage_size() {
		return page_size;
	}

	public String getProduct_brand() {
		return product_brand;
	}

	public String getProduct_type() {
		return product_type;
	}

	public String getShop_id() {
		return shop_id;
	}

	public String getSort_column() {
		return sort_column;
	}

	public String getSort_no() {
		return sort_no;
	}

	public String getSt_id() {
		return st_id;
	}

	public String getSt_module_id() {
		return st_module_id;
	}

	public void setAllow_paging(String allow_paging) {
		this.allow_paging = allow_paging;
	}

	public void setAllow_show_name(String allow_show_name) {
		this.allow_show_name = allow_show_name;
	}

	public void setCell_count(String cell_count) {
		this.cell_count = cell_count;
	}

	public void setIs_full_screen(String is_full_screen) {
		this.is_full_screen = is_full_screen;
	}

	public void setModule_content(String module_content) {
		this.module_content = module_content;
	}

	public void setModule_desc(String module_desc) {
		this.module_desc = module_desc;
	}

	public void setModule_height(String module_height) {
		this.module_height = module_height;
	}

	public void setModule_name(String module_name) {
		this.module_name = module_name;
	}

	public void setModule_type(String module_type) {
		this.module_type = module_type;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	public void setProduct_brand(String product_brand) {
		this.product_brand = product_brand;
	}

	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public void setSort_column(String sort_column) {
		this.sort_column = sort_column;
	}

	public void setSort_no(String sort_no) {
		this.sort_no = sort_no;
	}

	public void setSt_id(String st_id) {
		this.st_id = st_id;
	}

	public void setSt_module_id(String st_module_id) {
		this.st_module_id = st_module_id;
	}

}
