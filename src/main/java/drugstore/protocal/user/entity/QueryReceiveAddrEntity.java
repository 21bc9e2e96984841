/*
 * Request with no fields of its own; makeTest sets nothing.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class QueryReceiveAddrEntity extends BaseEntity {

	public void makeTest() {
	}

}
