/*
 * Holds two request strings, receive_addr_id and delivery_type, both empty by default, with
 * getters and setters. makeTest fills both with fixed literals, with delivery_type set to
 * "EXPRESS". toString prints both fields in that order.
 */
package drugstore.protocal.shoppingcart.entity;

import drugstore.protocal.base.BaseEntity;

public class GetCartMoneyEntity extends BaseEntity {

	public String receive_addr_id = "";
	
	public String delivery_type = "";

	public String getReceive_addr_id() {
		return receive_addr_id;
	}

	public void setReceive_addr_id(String receive_addr_id) {
		this.receive_addr_id = receive_addr_id;
	}

	public String getDelivery_type() {
		return delivery_type;
	}

	public void setDelivery_type(String delivery_type) {
		this.delivery_type = delivery_type;
	}

	public void makeTest() {
		receive_addr_id = "3";
		delivery_type = "EXPRESS";
	}

	@Override
	public String toString() {
		return "GetCartMoneyEntity [receive_addr_id=" + receive_addr_id
				+ ", delivery_type=" + delivery_type + "]";
	}

}
