/*
 * Declares no fields, so makeTest is empty and the request carries only BaseEntity state.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 获取支付方式
 */
public class GetPayTypeEntity extends BaseEntity {
	
	
	public GetPayTypeEntity() {
		super();
	}

	public void makeTest(){
		
	}

}
