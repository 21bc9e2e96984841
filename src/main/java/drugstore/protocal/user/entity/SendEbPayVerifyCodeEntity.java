/*
 * Holds a card number, a password and a send type as strings. Each field starts empty and can be
 * read directly or through its getter. makeTest returns all three fields to empty.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class SendEbPayVerifyCodeEntity extends BaseEntity {

	public String eb_card_no="";
	public String eb_pass_word="";
	public String send_type="";
	
	public String getEb_card_no() {
		return eb_card_no;
	}
	public String getEb_pass_word() {
		return eb_pass_word;
	}
	public String getSend_type() {
		return send_type;
	}
	@Override
	public void makeTest() {
		eb_card_no="";
		eb_pass_word="";
		send_type="";
	}
	public void setEb_card_no(String eb_card_no) {
		this.eb_card_no = eb_card_no;
	}
	public void setEb_pass_word(String eb_pass_word) {
		this.eb_pass_word = eb_pass_word;
	}
	public void setSend_type(String send_type) {
		this.send_type = send_type;
	}
	@Override
	public String toString() {
		// Lists the three fields in declaration order; a null stored through a setter is printed
		// as the text null.
		return "SendEbPayVerifyCodeEntity [eb_card_no=" + eb_card_no
				+ ", eb_pass_word=" + eb_pass_word + ", send_type=" + send_type
				+ "]";
	}

}
