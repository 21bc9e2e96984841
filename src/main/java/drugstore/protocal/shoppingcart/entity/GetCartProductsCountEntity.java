/*
 * Adds no fields to BaseEntity, and makeTest leaves the object unchanged.
 */
package drugstore.protocal.shoppingcart.entity;

import drugstore.protocal.base.BaseEntity;

public class GetCartProductsCountEntity extends BaseEntity {

	public void makeTest() {
		
	}

}
