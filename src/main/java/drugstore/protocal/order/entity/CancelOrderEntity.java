/*
 * Holds the order number and an optional cancellation reason for cancelling an order. The
 * constructor empties only order_no, so cancel_reason stays null until setCancel_reason is called.
 * makeTest sets a fixed sample order number.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

public class CancelOrderEntity extends BaseEntity {
	public String order_no;
	public String cancel_reason;
	
	
	public CancelOrderEntity() {
		super();
		order_no = "";
	}
	public void makeTest(){
		order_no = "1432103515837";
	}
	
	
	public String getCancel_reason() {
		return cancel_reason;
	}
	public String getOrder_no() {
		return order_no;
	}
	public void setCancel_reason(String cancel_reason) {
		this.cancel_reason = cancel_reason;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	@Override
	public String toString() {
		return "CancelOrderEntity [order_no=" + order_no + ", cancel_reason="
				+ cancel_reason + "]";
	}

	
	
}
