/*
 * Gathers the filters of a "guess you like" product request: search word, type, brand, drug and
 * allowance flags, price range, sale flag, paging, and a list of products to leave out. Every
 * scalar filter is a string that starts empty, and the exclusion list is an org.json array.
 * Callers fill the entity through the setters or makeTest, and toString renders every field for
 * logging.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 猜你喜欢
 * 
 */
public class GuessYouLikeEntity extends BaseEntity {

	private String search_word = "";
	private String product_type_id = "";
	private String product_brand = "";
	private String is_drug = "";
	private String allow_ebaolife = "";
	private String price_range = "";// 价格范围
	private String is_on_sale = "";// 是否正在促销
	private String page_no = "";// 当前页号
	private String page_size = "";// 每页大小
	private JSONArray remove_products = new JSONArray();// 要排除的商品列表

	public String getAllow_ebaolife() {
		return allow_ebaolife;
	}

	public String getIs_drug() {
		return is_drug;
	}

	public String getIs_on_sale() {
		return is_on_sale;
	}

	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}

	public String getPrice_range() {
		return price_range;
	}

	public String getProduct_brand() {
		return product_brand;
	}

	public String getProduct_type_id() {
		return product_type_id;
	}

	/**
	 * Returns the held array itself, so changes made through it also show up in this entity.
	 */
	public JSONArray getRemove_products() {
		return remove_products;
	}

	public String getSearch_word() {
		return search_word;
	}

	/**
	 * Fills sample values for every filter and resets the exclusion list to a fresh empty array.
	 */
	public void makeTest() {// 测试数据
		this.search_word = "";
		this.product_type_id = "-1";
		this.product_brand = "";
		this.is_drug = "-1";
		this.allow_ebaolife = "-1";
		this.price_range = "0-0";
		this.is_on_sale = "-1";
		this.page_no = "1";
		this.page_size = "15";
		this.remove_products = new JSONArray();
	}

	public void setAllow_ebaolife(String allow_ebaolife) {
		this.allow_ebaolife = allow_ebaolife;
	}

	public void setIs_drug(String is_drug) {
		this.is_drug = is_drug;
	}

	public void setIs_on_sale(String is_on_sale) {
		this.is_on_sale = is_on_sale;
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	public void setPrice_range(String price_range) {
		this.price_range = price_range;
	}

	public void setProduct_brand(String product_brand) {
		this.product_brand = product_brand;
	}

	public void setProduct_type_id(String product_type_id) {
		this.product_type_id = product_type_id;
	}

	/**
	 * Copies the list element by element into a new JSONArray and then replaces the field. Later
	 * adds or removes on the passed list therefore do not reach this entity, and a null list
	 * leaves an empty array. For example, a list of two product ids yields an array of those two
	 * ids in the same order.
	 */
	@SuppressWarnings("rawtypes")
	public void setRemove_products(ArrayList arrayList) {
		JSONArray jsonArray = new JSONArray();
		if (arrayList != null) {
			int len = arrayList.size();
			for (int i = 0; i < len; i++) {
				jsonArray.put(arrayList.get(i));
			}
		}
		// The field is assigned only after the loop, so it is not changed at all if reading the
		// list fails partway.
		remove_products = jsonArray;
	}

	public void setSearch_word(String search_word) {
		this.search_word = search_word;
	}

	@Override
	public String toString() {
		return "GuessYouLikeEntity ["
			+ ("seach_word=" + search_word)
			+ ", "
			+ ("product_type_id=" + product_type_id)
			+ ", "
			+ ("product_brand=" + product_brand)
			+ ", "
			+ ("is_drug=" + is_drug)
			+ ", "
			+ ("allow_ebaolife=" + allow_ebaolife)
			+ ", "
			+ ("price_range=" + price_range)
			+ ", "
			+ ("is_on_sale=" + is_on_sale)
			+ ", "
			+ ("page_no=" + page_no)
			+ ", "
			+ ("page_size=" + page_size)
			+ ", "
			+ ("remove_product_list=" + remove_products) + "]";
	}
}
