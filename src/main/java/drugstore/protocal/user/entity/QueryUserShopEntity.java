/*
 * Entity with no fields of its own; its makeTest override has an empty body.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class QueryUserShopEntity extends BaseEntity{
	@Override
	public void makeTest() {
		
		
	}

}
