/*
 * Holds a card number and a password as strings that start empty, and makeTest clears both again.
 * The setters store the given value without checking it, so null or empty input passes straight
 * through.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class UnbindEbaoLifeCardEntity extends BaseEntity {

	public String eb_card_no="";
	public String eb_pass_word="";
	
	
	public String getEb_card_no() {
		return eb_card_no;
	}
	public String getEb_pass_word() {
		return eb_pass_word;
	}
	@Override
	public void makeTest() {
		eb_card_no="";
		eb_pass_word="";		
	}
	public void setEb_card_no(String eb_card_no) {
		this.eb_card_no = eb_card_no;
	}
	public void setEb_pass_word(String eb_pass_word) {
		this.eb_pass_word = eb_pass_word;
	}
	@Override
	public String toString() {
		return "BindEbaoLifeCardEntity [eb_card_no=" + eb_card_no + ", eb_pass_word=" + eb_pass_word + "]";
	}

}
