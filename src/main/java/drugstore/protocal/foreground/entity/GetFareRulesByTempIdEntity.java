/*
 * Holds one fare template id for fetching that template's rule items. It starts empty, and
 * makeTest sets a fixed sample id.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 : 获取运费模板子项
 * 
 */
public class GetFareRulesByTempIdEntity extends BaseEntity {

	/** 运费模板ID */
	private String template_id = "";

	public String getTemplate_id() {
		return template_id;
	}

	public void makeTest() {
		this.template_id = "-1";
	}

	public void setTemplate_id(String template_id) {
		this.template_id = template_id;
	}

	@Override
	public String toString() {
		return "GetFareRulesByTempIdEntity [template_id=" + template_id + "]";
	}
}
