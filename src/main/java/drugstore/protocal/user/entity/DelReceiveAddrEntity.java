/*
 * Carries the id of the receive address to delete; it defaults to empty and makeTest sets a fixed
 * sample id.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 删除收货地址
public class DelReceiveAddrEntity extends BaseEntity {
	public String receive_addr_id = "";

	public String getReceive_addr_id() {
		return receive_addr_id;
	}

	public void makeTest() {
		receive_addr_id = "4";
	}

	public void setReceive_addr_id(String receive_addr_id) {
		this.receive_addr_id = receive_addr_id;
	}

	@Override
	public String toString() {
		return "OpReceiveAddrEntity [receive_addr_id=" + receive_addr_id + "]";
	}

}
