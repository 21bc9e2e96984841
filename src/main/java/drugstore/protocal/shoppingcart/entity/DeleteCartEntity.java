/*
 * Holds one cart_id string for the delete request, empty by default. makeTest sets it to a fixed
 * literal, and toString prints it.
 */
package drugstore.protocal.shoppingcart.entity;

import drugstore.protocal.base.BaseEntity;

public class DeleteCartEntity extends BaseEntity {

	public String cart_id = "";

	public String getCart_id() {
		return cart_id;
	}

	public void setCart_id(String cart_id) {
		this.cart_id = cart_id;
	}

	public void makeTest() {
		cart_id = "1199707";
	}

	@Override
	public String toString() {
		return "DeleteCartEntity [cart_id=" + cart_id + "]";
	}

}
