/*
 * Holds the cart ids as a JSONArray plus an is_post_order string. setCart_id converts a raw list
 * into a new JSONArray. makeTest resets cart_id to an empty array and sets the flag to a fixed
 * literal.
 */
package drugstore.protocal.shoppingcart.entity;

import drugstore.protocal.base.BaseEntity;

import java.util.ArrayList;

import org.json.JSONArray;

public class IsPostOfOrderEntity extends BaseEntity {

	public JSONArray cart_id = new JSONArray();
	
	public String is_post_order = "";

	/**
	 * Returns the live array, so puts on it change what this entity holds.
	 */
	public JSONArray getCart_id() {
		return cart_id;
	}

	/**
	 * Replaces the array rather than appending to it. Each element is put into a new array in list
	 * order, so [11, 12] gives [11,12], and a null list gives an empty array.
	 */
	public void setCart_id(ArrayList ids) {
		JSONArray cartIds = new JSONArray();
		if (ids != null) {
			int idsCount = ids.size();
			for (int i = 0 ; i < idsCount ; i ++) {
				cartIds.put(ids.get(i));
			}
		}
		this.cart_id = cartIds;
	}

	public String getIs_post_order() {
		return is_post_order;
	}

	public void setIs_post_order(String is_post_order) {
		this.is_post_order = is_post_order;
	}

	public void makeTest() {
		cart_id = new JSONArray();
		is_post_order = "1";
	}

	@Override
	public String toString() {
		return "IsPostOfOrderEntity [cart_id=" + cart_id + ", is_post_order="
				+ is_post_order + "]";
	}

}
