/*
 * Holds the id of the group-buy item whose product information is requested. The public field
 * starts empty and is also reached through a getter and a setter.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 获取团购商品信息
 * 
 */
public class GetGroupBuyProductInfoEntity extends BaseEntity {

	public String gb_detail_id = "";

	public String getGb_detail_id() {
		return gb_detail_id;
	}

	public void makeTest() {
		this.gb_detail_id = "1";
	}

	public void setGb_detail_id(String gb_detail_id) {
		this.gb_detail_id = gb_detail_id;
	}

	@Override
	public String toString() {
		return "GetGroupBuyProductInfoEntity [gb_detail_id=" + gb_detail_id
				+ "]";
	}

}
