/*
 * Request fields for changing a mobile number: the old number with its verification code, and the
 * new number with its own code.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class ChangeUserMobileNoEntity extends BaseEntity {

	/**
	 * Each of the four fields defaults to an empty string, so an unset pair is sent as empty
	 * rather than null.
	 */
	public String old_mobile_no = "";
	public String old_verify_code = "";
	public String mobile_no = "";
	public String verify_code = "";

	public String getMobile_no() {
		return mobile_no;
	}

	public String getOld_mobile_no() {
		return old_mobile_no;
	}

	public String getOld_verify_code() {
		return old_verify_code;
	}

	public String getVerify_code() {
		return verify_code;
	}

	/**
	 * Clears all four fields back to empty strings.
	 */
	public void makeTest() {
		old_mobile_no = "";
		old_verify_code = "";
		mobile_no = "";
		verify_code = "";
	}

	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}

	public void setOld_mobile_no(String old_mobile_no) {
		this.old_mobile_no = old_mobile_no;
	}

	public void setOld_verify_code(String old_verify_code) {
		this.old_verify_code = old_verify_code;
	}

	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}

	@Override
	public String toString() {
		return "ChangeUserMobileNoEntity [old_mobile_no=" + old_mobile_no
				+ ", old_verify_code=" + old_verify_code + ", mobile_no="
				+ mobile_no + ", verify_code=" + verify_code + "]";
	}

}
