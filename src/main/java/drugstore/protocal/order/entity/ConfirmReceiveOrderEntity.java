/*
 * Holds only the order number needed to confirm that an order was received. The constructor sets
 * it to an empty string, and makeTest replaces it with a fixed sample number.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

public class ConfirmReceiveOrderEntity extends BaseEntity {
	public String order_no;
	
	
	public ConfirmReceiveOrderEntity() {
		super();
		order_no = "";
	}
	public void makeTest(){
		order_no = "143211276103111";
	}
	
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	@Override
	public String toString() {
		return "CancelOrderEntity [order_no=" + order_no + "]";
	}

}
