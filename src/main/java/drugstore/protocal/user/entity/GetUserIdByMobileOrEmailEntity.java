/*
 * Holds an email address and a mobile number for looking up a user id; both default to empty
 * strings, and makeTest keeps them empty.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class GetUserIdByMobileOrEmailEntity extends BaseEntity {

	/**
	 * The class does not require either field to be filled and performs no checks.
	 */
	public String user_email = "";
	public String mobile_no = "";

	public String getMobile_no() {
		return mobile_no;
	}

	public String getUser_email() {
		return user_email;
	}

	public void makeTest() {
		user_email = "";
		mobile_no = "";
	}

	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}

	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}

	@Override
	public String toString() {
		return "GetUserIdByMobileOrEmailEntity [user_email=" + user_email
				+ ", mobile_no=" + mobile_no + "]";
	}

}
