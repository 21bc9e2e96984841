/*
 * Holds the same payment fields as PayOrderEntity plus bind_state. Each is a public String that
 * the setters assign unchanged.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 支付接口(添加新参数)
 */

public class PayOrderTwoEntity extends BaseEntity{

	public String order_no;
	public String eb_money;
	public String eb_card_no; 
	public String eb_pass_word;
	public String pay_type;
	public String return_url;
	/**
	 * Set by neither the constructor nor makeTest, so it is null until setVerify_code runs.
	 */
	public String verify_code;
	/**
	 * Starts as an empty string. makeTest does not touch it, so a sample request keeps it empty.
	 */
	public String bind_state;


	public PayOrderTwoEntity() {
		super();
		order_no = "";
		eb_money = "";
		eb_card_no = ""; 
		eb_pass_word = "";
		pay_type = "";
		return_url = "";
		bind_state = "";
	}

	/**
	 * The sample sets eb_money to 0 and pay_type to 3, leaves the card fields and return URL
	 * empty, and keeps bind_state and verify_code as the constructor left them.
	 */
	public void makeTest(){
		order_no = "1432112761031";
		eb_money = "0";
		eb_card_no = ""; 
		eb_pass_word = "";
		pay_type = "3";
		return_url = "";
	}


	public String getEb_card_no() {
		return eb_card_no;
	}

	public String getEb_money() {
		return eb_money;
	}

	public String getEb_pass_word() {
		return eb_pass_word;
	}

	public String getOrder_no() {
		return order_no;
	}

	public String getPay_type() {
		return pay_type;
	}

	public String getReturn_url() {
		return return_url;
	}

	public void setEb_card_no(String eb_card_no) {
		this.eb_card_no = eb_card_no;
	}

	public void setEb_money(String eb_money) {
		this.eb_money = eb_money;
	}

	public void setEb_pass_word(String eb_pass_word) {
		this.eb_pass_word = eb_pass_word;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public void setReturn_url(String return_url) {
		this.return_url = return_url;
	}

	/**
	 * Prints all eight fields; verify_code appears as null when it was never set.
	 */
	@Override
	public String toString() {
		return "PayOrderTwoEntity [order_no=" + order_no + ", eb_money="
				+ eb_money + ", eb_card_no=" + eb_card_no + ", eb_pass_word="
				+ eb_pass_word + ", pay_type=" + pay_type + ", return_url="
				+ return_url + ", verify_code=" + verify_code + ", bind_state="
				+ bind_state + "]";
	}

	public String getVerify_code() {
		return verify_code;
	}

	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}

	public String getBind_state() {
		return bind_state;
	}

	public void setBind_state(String bind_state) {
		this.bind_state = bind_state;
	}

}
