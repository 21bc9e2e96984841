package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * Has no fields and no makeTest, so it carries only what BaseEntity holds.
 */
public class NoticeDeliveryEntity extends BaseEntity {
	
	
	public NoticeDeliveryEntity() {
		super();
	}
	
}
