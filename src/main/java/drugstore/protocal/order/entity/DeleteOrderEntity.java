/*
 * Holds only the number of the order to delete. The constructor sets it to an empty string, and
 * makeTest replaces it with a fixed sample number.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

public class DeleteOrderEntity extends BaseEntity {
	public String order_no;
	
	

	public DeleteOrderEntity() {
		super();
		order_no = "";
	}
	public void makeTest(){
		order_no = "1432108249867";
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
