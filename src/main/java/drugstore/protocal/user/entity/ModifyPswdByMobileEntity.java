/*
 * Request fields for resetting a password through a mobile number: the number, a verification code
 * and the new password, each defaulting to empty.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class ModifyPswdByMobileEntity extends BaseEntity {

	public String mobile_no = "";
	public String verify_code = "";
	public String pass_word = "";

	public String getMobile_no() {
		return mobile_no;
	}

	public String getPass_word() {
		return pass_word;
	}

	public String getVerify_code() {
		return verify_code;
	}

	/**
	 * Empties all three fields; no sample values are filled.
	 */
	public void makeTest() {
		mobile_no = "";
		verify_code = "";
		pass_word = "";
	}

	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}

	public void setPass_word(String pass_word) {
		this.pass_word = pass_word;
	}

	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}

	@Override
	public String toString() {
		return "ModifyPswdByMobileEntity [mobile_no=" + mobile_no
				+ ", verify_code=" + verify_code + ", pass_word=" + pass_word
				+ "]";
	}

}
