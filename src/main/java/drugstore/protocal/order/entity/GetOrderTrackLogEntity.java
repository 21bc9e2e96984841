/*
 * Wraps one order number, empty until set, as the request's only parameter. makeTest fills in a
 * fixed sample order number for trying the call.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 根据订单号获取物流记录
 */
public class GetOrderTrackLogEntity extends BaseEntity {

	public String order_no;

	public GetOrderTrackLogEntity() {
		super();

		order_no = "";
	}

	public String getOrder_no() {
		return order_no;
	}

	public void makeTest() {
		order_no = "143211276103111";
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	@Override
	public String toString() {
		return "CancelOrderEntity [order_no=" + order_no + "]";
	}

}
