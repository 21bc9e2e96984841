/*
 * Holds the cart rows for the cart screen plus a selection flag per row, and derives counts,
 * totals and filtered lists from those rows. Selection flags live in a map keyed by the cart id as
 * a string. setCarts does not clear that map, so flags stay attached to ids across list
 * replacements. Every derived value first requires isAvailable, meaning on sale and visible. The
 * count, total, all-postable and out-of-stock checks also require isPostable.
 */
package com.ralrinia.drugstore.activity.cart;

import entity.Cart;

import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PriceFormatter;

import java.util.ArrayList;
import java.util.HashMap;

public class CartListModel extends Notifier {
	/**
	 * Keys come from getCartKey and values are Boolean flags. A null cart maps to the empty-string
	 * key, so every null cart shares one entry.
	 */
	private HashMap selectionMap = new HashMap();
	private ArrayList cartList = new ArrayList();

	public int getCount() {
		return cartList != null ? cartList.size() : 0;
	}

	public Cart getCart(int position) {
		// A position at or past the end gives null instead of an exception.
		return position < getCount() && cartList != null ? (Cart) cartList
				.get(position) : null;
	}

	public String getCartKey(Cart cart) {
		return cart != null ? String.valueOf(cart.getCart_id()) : "";
	}

	public void setSelected(Cart cart, boolean b) {
		String key = getCartKey(cart);
		// Storing false keeps the key in the map; only clearSelectionAt removes a key.
		selectionMap.put(key, b);
	}

	public void setCarts(ArrayList carts) {
		// A null argument is ignored and the current list stays. The list passed in is kept by
		// reference, not copied.
		if (carts != null) {
			this.cartList = carts;
		}
	}

	/**
	 * An empty list gives false. Otherwise the result is true unless some available cart is not
	 * postable, so a list of only unavailable carts gives true. For example, [available and
	 * postable, unavailable and not postable] gives true.
	 */
	public boolean isAllPostable() {
		if (cartList != null) {
			int count = cartList.size();
			if (count != 0) {
				for (int i = 0; i < count; i++) {
					Cart cart = (Cart) cartList.get(i);
					if (isAvailable(cart) && !isPostable(cart)) {
						return false;
					}
				}
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Returns whether pos was in range, even when that cart had no selection entry to remove.
	 */
	public boolean clearSelectionAt(int pos) {
		boolean b = false;
		if (pos >= 0 && pos < getCount()) {
			if (cartList != null) {
				Cart cart = (Cart) cartList.get(pos);
				String key = getCartKey(cart);
				if (selectionMap.containsKey(key)) {
					selectionMap.remove(key);
				}
			}
			b = true;
		} else {
			b = false;
		}
		return b;
	}

	public boolean isSelected(Cart cart) {
		String key = getCartKey(cart);
		// A cart with no entry reads as not selected.
		boolean b = selectionMap.containsKey(key) ? (Boolean) selectionMap
				.get(key) : false;
		return b;
	}

	public int countPostable() {
		int count = 0;
		if (cartList != null) {
			int size = cartList.size();
			for (int i = 0; i < size; i++) {
				Cart cart = (Cart) cartList.get(i);
				if (isAvailable(cart)) {
					count = isPostable(cart) ? count + 1 : count;
				}
			}
			return count;
		} else {
			return count;
		}
	}

	/**
	 * The is_post value, after NumberUtils.toInt, must be exactly 1.
	 */
	public boolean isPostable(Cart cart) {
		return cart != null && NumberUtils.toInt(cart.getIs_post()) == 1;
	}

	/**
	 * Adds unit price times sale_num for each available, postable cart, then rounds the sum to two
	 * decimals. PriceFormatter.pickPrice chooses between the promotion price and the mobile price.
	 * For example, a unit price of 12.5 and a sale_num of 3 adds 37.5.
	 */
	public float getTotalPrice() {
		float total = 0;
		if (cartList != null) {
			int count = cartList.size();
			for (int i = 0; i < count; i++) {
				Cart cart = (Cart) cartList.get(i);
				if (isAvailable(cart) && isPostable(cart)) {
					float price = PriceFormatter.pickPrice(
							cart.getPromotion_price(), cart.getMobile_price());
					total += price * NumberUtils.toInt(cart.getSale_num());
				}
			}
		}
		return PriceFormatter.roundToTwoDecimals(total);
	}

	public boolean isAvailable(Cart cart) {
		int isOnSale = NumberUtils.toInt(cart.getIs_on_sale());
		int isVisuale = NumberUtils.toInt(cart.getIs_visible());
		// Any nonzero value counts for both flags, and both must hold.
		return isOnSale != 0 && isVisuale != 0;
	}

	/**
	 * Ids are returned in list order, and only for available carts.
	 */
	public ArrayList getAvailableIds() {
		ArrayList ids = new ArrayList();
		if (cartList != null) {
			int count = cartList.size();
			for (int i = 0; i < count; i++) {
				Cart cart = (Cart) cartList.get(i);
				if (isAvailable(cart)) {
					ids.add(cart.getCart_id());
				}
			}
		}
		return ids;
	}

	public boolean hasEnoughStock(Cart cart) {
		int stock = NumberUtils.toInt(cart.getStock_num());
		// A stock of zero is never enough, even when sale_num is also zero.
		return NumberUtils.toInt(cart.getSale_num()) <= stock && stock != 0;
	}

	/**
	 * Collects available, postable carts whose stock is zero or below sale_num, which is exactly
	 * the carts for which hasEnoughStock is false.
	 */
	public ArrayList getOutOfStockCarts() {
		ArrayList carts = new ArrayList();
		if (cartList != null) {
			int count = cartList.size();
			for (int i = 0; i < count; i++) {
				Cart cart = (Cart) cartList.get(i);
				if (isPostable(cart) && isAvailable(cart)) {
					int stock = NumberUtils.toInt(cart.getStock_num());
					NumberUtils.toInt(cart.getMax_buy_num());
					int sale = NumberUtils.toInt(cart.getSale_num());
					if (stock == 0 || sale > stock) {
						carts.add(cart);
					}
				}
			}
		}
		return carts;
	}
}
