/*
 * Holds the account name, password, open id, source type, user kind, bind type, verification code
 * and some profile details as public strings that start empty. Callers may read and write each
 * field directly or through its getter and setter, which add no checks. makeTest loads one fixed
 * sample, and toString prints all ten fields in declaration order.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 登陆操作
 */
public class UserLoginEntity extends BaseEntity {
	public String source_type = "";
	public String user_kind = "";

	public String user_name = "";

	public String open_id = "";
	public String pass_word = "";// 密码

	public String user_sex = "";
	public String head_thumb = "";
	public String real_user_name = "";
	public String verify_code = "";
	/**
	 * bind_type defaults to empty like the others; in the code shown here, only makeTest sets it,
	 * to 0.
	 */
	public String bind_type = "";

	public String getBind_type() {
		return bind_type;
	}

	public String getHead_thumb() {
		return head_thumb;
	}

	public String getOpen_id() {
		return open_id;
	}

	public String getPass_word() {
		return pass_word;
	}

	public String getReal_user_name() {
		return real_user_name;
	}

	public String getSource_type() {
		return source_type;
	}

	public String getUser_kind() {
		return user_kind;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getUser_sex() {
		return user_sex;
	}

	public String getVerify_code() {
		return verify_code;
	}

	@Override
	public void makeTest() {
		// The sample sets source type 0 and user kind 1, a fixed account name and password, and 21
		// in both user_sex and head_thumb. real_user_name and verify_code stay empty.
		source_type = "0";
		user_kind = "1";
		user_name = "demo1234";
		open_id = "12323";
		pass_word = "PASSWORD_PLACEHOLDER";

		user_sex = "21";
		head_thumb = "21";
		real_user_name = "";
		verify_code = "";
		bind_type = "0";
	}

	public void setBind_type(String bind_type) {
		this.bind_type = bind_type;
	}

	public void setHead_thumb(String head_thumb) {
		this.head_thumb = head_thumb;
	}

	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}

	public void setPass_word(String pass_word) {
		this.pass_word = pass_word;
	}

	public void setReal_user_name(String real_user_name) {
		this.real_user_name = real_user_name;
	}

	public void setSource_type(String source_type) {
		this.source_type = source_type;
	}

	public void setUser_kind(String user_kind) {
		this.user_kind = user_kind;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUser_sex(String user_sex) {
		this.user_sex = user_sex;
	}

	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}

	@Override
	public String toString() {
		// Every field is concatenated, so a null stored through a setter shows up as the text
		// null.
		return "UserLoginEntity [source_type=" + source_type + ", user_kind="
				+ user_kind + ", user_name=" + user_name + ", open_id="
				+ open_id + ", pass_word=" + pass_word + ", user_sex="
				+ user_sex + ", head_thumb=" + head_thumb + ", real_user_name="
				+ real_user_name + ", verify_code=" + verify_code
				+ ", bind_type=" + bind_type + "]";
	}

}
