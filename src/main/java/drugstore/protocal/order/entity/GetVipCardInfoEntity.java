/*
 * Carries one vip_no, empty by default, identifying the member card to look up. makeTest sets a
 * fixed sample card number.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

public class GetVipCardInfoEntity extends BaseEntity {
	
	public String vip_no;
	
	

	public GetVipCardInfoEntity() {
		super();
		vip_no = "";
	}

	public void makeTest(){
		vip_no = "JK1314CCB";
	}
	
	public String getVip_no() {
		return vip_no;
	}

	public void setVip_no(String vip_no) {
		this.vip_no = vip_no;
	}

	@Override
	public String toString() {
		return "GetVipCardInfoEntity [vip_no=" + vip_no + "]";
	}
	
	
}
