/*
 * Holds the rule id for a points conversion request; makeTest stores the fixed sample id "17" in
 * it.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 积分兑换
public class ConvertIntegralEntity extends BaseEntity {
	public String ci_rule_id = "";

	public String getCi_rule_id() {
		return ci_rule_id;
	}

	public void makeTest() {
		ci_rule_id = "17";
	}

	public void setCi_rule_id(String ci_rule_id) {
		this.ci_rule_id = ci_rule_id;
	}

	@Override
	public String toString() {
		return "ConvertIntegralEntity [ci_rule_id=" + ci_rule_id + "]";
	}

}
