/*
 * Carries the total goods price as a string, empty by default, for finding the coupons usable on
 * that amount. makeTest sets a sample price of 150, and no parsing or validation happens here.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

public class GetUseableCouponEntity extends BaseEntity {
	public String order_price;
	
//	order_price	总商品价格
	public GetUseableCouponEntity() {
		super();
		order_price = "";
	}
	
	public void makeTest(){
		order_price = "150";
	}

	public String getOrder_price() {
		return order_price;
	}

	public void setOrder_price(String order_price) {
		this.order_price = order_price;
	}

	@Override
	public String toString() {
		return "GetUseableCouponEntity [order_price=" + order_price + "]";
	}
	

}
