/*
 * Carries a ret_param string and a pay type, both empty at first, for the synchronous payment
 * callback. makeTest keeps ret_param empty and sets pay_type to 3.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

public class SyncPayCallbackEntity extends BaseEntity {
	public String ret_param;
	public String pay_type;
	
	
	public SyncPayCallbackEntity() {
		super();
		ret_param = "";
		pay_type = "";
	}

	public void makeTest(){
		ret_param = "";
		pay_type = "3";
	}
	
	
	public String getPay_type() {
		return pay_type;
	}

	public String getRet_param() {
		return ret_param;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public void setRet_param(String ret_param) {
		this.ret_param = ret_param;
	}
	
	
}
