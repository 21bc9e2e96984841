/*
 * Holds the card number, password and verification code sent to bind a card; the card number and
 * password default to empty strings.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 绑定E保卡
public class BindEbaoLifeCardEntity extends BaseEntity {

	public String eb_card_no = "";
	public String eb_pass_word = "";
	/**
	 * Unlike the other two fields, this one starts as null and makeTest leaves it unchanged, so
	 * toString prints "null" until it is set.
	 */
	public String verify_code;

	public String getEb_card_no() {
		return eb_card_no;
	}

	public String getEb_pass_word() {
		return eb_pass_word;
	}

	public String getVerify_code() {
		return verify_code;
	}

	public void makeTest() {
		eb_card_no = "";
		eb_pass_word = "";
	}

	public void setEb_card_no(String eb_card_no) {
		this.eb_card_no = eb_card_no;
	}

	public void setEb_pass_word(String eb_pass_word) {
		this.eb_pass_word = eb_pass_word;
	}

	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}

	@Override
	public String toString() {
		return "BindEbaoLifeCardEntity [eb_card_no=" + eb_card_no
				+ ", eb_pass_word=" + eb_pass_word + ", verify_code="
				+ verify_code + "]";
	}

}
