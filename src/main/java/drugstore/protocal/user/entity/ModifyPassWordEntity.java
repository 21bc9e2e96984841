/*
 * Request fields for changing a password: a modify type plus the old and new passwords. Each is a
 * string that defaults to empty and is reset to empty by makeTest.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class ModifyPassWordEntity extends BaseEntity {

	/**
	 * No check ties the three values together; each is held exactly as it is set.
	 */
	public String modify_type = "";
	public String old_pass_word = "";
	public String new_pass_word = "";

	public String getModify_type() {
		return modify_type;
	}

	public String getNew_pass_word() {
		return new_pass_word;
	}

	public String getOld_pass_word() {
		return old_pass_word;
	}

	public void makeTest() {
		modify_type = "";
		old_pass_word = "";
		new_pass_word = "";
	}

	public void setModify_type(String modify_type) {
		this.modify_type = modify_type;
	}

	public void setNew_pass_word(String new_pass_word) {
		this.new_pass_word = new_pass_word;
	}

	public void setOld_pass_word(String old_pass_word) {
		this.old_pass_word = old_pass_word;
	}

	@Override
	public String toString() {
		return "ModifyPassWordEntity [modify_type=" + modify_type
				+ ", old_pass_word=" + old_pass_word + ", new_pass_word="
				+ new_pass_word + "]";
	}

}
