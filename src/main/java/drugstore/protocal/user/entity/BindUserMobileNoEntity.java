/*
 * Request fields for binding a mobile number: the number and its verification code. Both default
 * to empty strings and makeTest resets them to empty; the class also has accessors and a toString.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class BindUserMobileNoEntity extends BaseEntity {

	public String mobile_no = "";
	public String verify_code = "";

	public String getMobile_no() {
		return mobile_no;
	}

	public String getVerify_code() {
		return verify_code;
	}

	public void makeTest() {
		mobile_no = "";
		verify_code = "";
	}

	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}

	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}

	@Override
	public String toString() {
		return "BindUserMobileNoEntity [mobile_no=" + mobile_no
				+ ", verify_code=" + verify_code + "]";
	}

}
