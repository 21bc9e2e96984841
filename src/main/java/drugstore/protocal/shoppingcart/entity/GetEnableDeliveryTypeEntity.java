/*
 * Holds the receive_addr_id string for the delivery-type query, empty until it is set. makeTest
 * writes a fixed literal, and toString prints the value.
 */
package drugstore.protocal.shoppingcart.entity;

import drugstore.protocal.base.BaseEntity;

public class GetEnableDeliveryTypeEntity extends BaseEntity {

	public String receive_addr_id = "";

	public String getReceive_addr_id() {
		return receive_addr_id;
	}

	public void setReceive_addr_id(String receive_addr_id) {
		this.receive_addr_id = receive_addr_id;
	}

	public void makeTest() {
		receive_addr_id = "3";
	}

	@Override
	public String toString() {
		return "GetEnableDeliveryTypeEntity [receive_addr_id="
				+ receive_addr_id + "]";
	}

}
