/*
 * Request without fields; makeTest is empty and sets nothing.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 查询积分兑换规则
public class QueryConvertIntergralRuleEntity extends BaseEntity {

	public void makeTest() {
	}

}
