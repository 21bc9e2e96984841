/*
 * Carries the id of a single receive address to look up. It defaults to empty, and makeTest sets a
 * fixed sample id that toString then shows.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 查询某条收货地址信息
public class QueryOneAddrEntity extends BaseEntity {
	public String receive_addr_id = "";

	public String getReceive_addr_id() {
		return receive_addr_id;
	}

	public void makeTest() {
		receive_addr_id = "3";
	}

	public void setReceive_addr_id(String receive_addr_id) {
		this.receive_addr_id = receive_addr_id;
	}

	@Override
	public String toString() {
		return "QueryOneAddrEntity [receive_addr_id=" + receive_addr_id + "]";
	}

}
