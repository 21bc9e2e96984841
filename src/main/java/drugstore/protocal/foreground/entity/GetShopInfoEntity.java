/*
 * Holds one shop id for a shop information request. It starts empty, makeTest sets a fixed sample
 * id, and toString prints it.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 获取店铺信息
 * 
 */
public class GetShopInfoEntity extends BaseEntity {

	/** 店铺ID */
	private String shop_id = "";

	public String getShop_id() {
		return shop_id;
	}

	public void makeTest() {
		this.shop_id = "-1";
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	@Override
	public String toString() {
		return "GetShopInfoEntity [shop_id=" + shop_id + "]";
	}
}
