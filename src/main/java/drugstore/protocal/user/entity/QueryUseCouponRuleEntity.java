/*
 * Paged query for coupon usage rules, filtered by rule_state; all three values are strings that
 * default to empty.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class QueryUseCouponRuleEntity extends BaseEntity {
	public String rule_state = "";
	public String page_size = "";
	public String page_no = "";

	public String getPage_no() {
		return page_no;
	}

	public String getPage_size() {
		return page_size;
	}

	public String getRule_state() {
		return rule_state;
	}

	/**
	 * The sample request uses rule_state "-1", page 1 and 10 entries per page; this class gives
	 * "-1" no meaning of its own.
	 */
	public void makeTest() {
		rule_state = "-1";
		page_size = "10";
		page_no = "1";
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}

	public void setRule_state(String rule_state) {
		this.rule_state = rule_state;
	}

	@Override
	public String toString() {
		return "QueryUseCouponRuleEntity [rule_state=" + rule_state
				+ ", page_size=" + page_size + ", page_no=" + page_no + "]";
	}

}
