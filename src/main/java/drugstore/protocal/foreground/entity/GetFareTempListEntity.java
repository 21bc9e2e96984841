/*
 * Holds a fare template id for the template list request. It is a public string that starts empty
 * and can also be reached through a getter and a setter.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 获取运费模板列表
 * 
 */
public class GetFareTempListEntity extends BaseEntity {

	public String fare_temp_id = "";

	public String getFare_temp_id() {
		return fare_temp_id;
	}

	public void makeTest() {
		this.fare_temp_id = "1";
	}

	public void setFare_temp_id(String fare_temp_id) {
		this.fare_temp_id = fare_temp_id;
	}

	@Override
	public String toString() {
		return "GetFareTempListEntity [fare_temp_id=" + fare_temp_id + "]";
	}
}
