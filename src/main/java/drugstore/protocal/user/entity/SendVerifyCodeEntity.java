/*
 * Holds a mobile number and an auth type as strings, both empty until set. makeTest replaces them
 * with an eleven-digit sample number and auth type 4.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class SendVerifyCodeEntity extends BaseEntity {

	public String mobile_no = "";
	public String auth_type = "";
	
	public String getAuth_type() {
		return auth_type;
	}
	
	public String getMobile_no() {
		return mobile_no;
	}
	@Override
	public void makeTest() {
		mobile_no="13800000000";
		auth_type="4";
	}
	public void setAuth_type(String auth_type) {
		this.auth_type = auth_type;
	}
	
	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}
	@Override
	public String toString() {
		// Prints both fields, mobile number first.
		return "SendVerifyCodeEntity [mobile_no=" + mobile_no + ", auth_type="
				+ auth_type + "]";
	}

	
}
