/*
 * Request with no fields of its own; makeTest has nothing to fill.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 获取E保健康信息
public class GetEbaoLifeInfoEntity extends BaseEntity {

	public void makeTest() {
	}

}
