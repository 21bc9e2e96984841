/*
 * Adds no fields of its own, so the request carries only what BaseEntity holds, and makeTest has
 * nothing to fill in.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 获取用户各个状态的订单数量
 * 无参数
 */
public class GetOrderCountByStateEntity extends BaseEntity {



	public GetOrderCountByStateEntity() {
		super();
	}

	public void makeTest() {
	
	}


}
