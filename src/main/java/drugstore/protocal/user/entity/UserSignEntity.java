/*
 * Entity with no fields of its own; makeTest does nothing.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class UserSignEntity extends BaseEntity{
	@Override
	public void makeTest() {
		
		
	}

}
