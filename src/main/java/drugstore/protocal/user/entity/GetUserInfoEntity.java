/*
 * Request with no fields of its own; makeTest sets nothing.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

// 获取用户信息
public class GetUserInfoEntity extends BaseEntity {

	public void makeTest() {
	}

}
