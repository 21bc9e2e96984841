/*
 * Holds the number of an order whose products are to be checked before payment. It starts empty,
 * and makeTest supplies a fixed sample order number.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

public class JudgePayOrderProductIsValidEntity extends BaseEntity {
	public String order_no;
	
	
	public JudgePayOrderProductIsValidEntity() {
		super();
		order_no = "";
	}

	public void makeTest(){
		order_no = "1432103515837";
	}
	
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	@Override
	public String toString() {
		return "JudgePayOrderProductIsValidEntity [order_no=" + order_no + "]";
	}
	
	
}
