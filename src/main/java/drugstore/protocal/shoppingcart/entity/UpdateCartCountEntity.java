/*
 * Holds the cart_id and sale_num strings for a quantity change, both empty by default. makeTest
 * sets both to fixed literals, and toString prints both. sale_num is plain text, for example "1",
 * and nothing here checks that it is numeric.
 */
package drugstore.protocal.shoppingcart.entity;

import drugstore.protocal.base.BaseEntity;

public class UpdateCartCountEntity extends BaseEntity {

	public String cart_id = "";

	public String sale_num = "";

	public String getCart_id() {
		return cart_id;
	}

	public void setCart_id(String cart_id) {
		this.cart_id = cart_id;
	}

	public String getSale_num() {
		return sale_num;
	}

	public void setSale_num(String sale_num) {
		this.sale_num = sale_num;
	}

	public void makeTest() {
		cart_id = "1199411";
		sale_num = "1";
	}

	@Override
	public String toString() {
		return "UpdateCartCountEntity [cart_id=" + cart_id + ", sale_num="
				+ sale_num + "]";
	}

}
