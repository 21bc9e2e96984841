/*
 * Holds a recommendation id and a use platform value. use_plat is the only field that starts
 * non-empty, and makeTest changes only rp_id.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

public class GetRecommendListEntity extends BaseEntity {

	/** 使用平台 */
	public String use_plat = "2";

	/** ID */
	public String rp_id = "";

	public String getRp_id() {
		return rp_id;
	}

	public String getUse_plat() {
		return use_plat;
	}

	public void makeTest() {
		this.rp_id = "18";
	}

	public void setRp_id(String rp_id) {
		this.rp_id = rp_id;
	}

	public void setUse_plat(String use_plat) {
		this.use_plat = use_plat;
	}
}
