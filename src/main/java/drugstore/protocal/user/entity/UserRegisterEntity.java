/*
 * Holds a user kind, user name, register info, password and verification code as strings. Each
 * stays empty until it is set through its setter or directly. makeTest fills a sample with user
 * kind 3, an eleven-digit number in register_info and verification code 373906, and leaves
 * pass_word empty. toString prints all five fields in declaration order.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class UserRegisterEntity extends BaseEntity {

	public String user_kind = "";
	public String user_name = "";
	/**
	 * register_info is a single free-form string; nothing here restricts what kind of identifier
	 * it holds.
	 */
	public String register_info = "";
	public String pass_word = "";// 密码
	public String verify_code = "";// 验证码


	public String getPass_word() {
		return pass_word;
	}

	public String getRegister_info() {
		return register_info;
	}

	public String getUser_kind() {
		return user_kind;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getVerify_code() {
		return verify_code;
	}

	@Override
	public void makeTest() {
		user_kind = "3";
		user_name = "撒的发生的";
		register_info = "13800000000";
		pass_word = "";
		verify_code = "373906";
	}

	public void setPass_word(String pass_word) {
		this.pass_word = pass_word;
	}

	public void setRegister_info(String register_info) {
		this.register_info = register_info;
	}

	public void setUser_kind(String user_kind) {
		this.user_kind = user_kind;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}

	@Override
	public String toString() {
		return "UserRegisterEntity [user_kind=" + user_kind + ", user_name="
				+ user_name + ", register_info=" + register_info
				+ ", pass_word=" + pass_word + ", verify_code=" + verify_code
				+ "]";
	}
}
