/*
 * Holds one area id for an area lookup request. It starts empty, makeTest sets a fixed sample id,
 * and toString prints it.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 获取区域信息
 * 
 */
public class GetAreaEntity extends BaseEntity {

	/** 区域ID */
	private String area_id = "";

	public String getArea_id() {
		return area_id;
	}

	public void makeTest() {
		this.area_id = "0";
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	@Override
	public String toString() {
		return "GetAreaEntity [area_id=" + area_id + "]";
	}

}
