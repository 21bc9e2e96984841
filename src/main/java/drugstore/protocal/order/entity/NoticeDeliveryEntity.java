package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * Request to remind the seller to ship one order, identified by order_no, which starts as "".
 */
public class NoticeDeliveryEntity extends BaseEntity {
	public String order_no;
	
	
	public NoticeDeliveryEntity() {
		super();
		order_no = "";
	}
	
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	
}
