/*
 * Supplies a ConvertIntegralRulePage as this screen's shown data, created under the given
 * datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.ConvertIntegralRulePage;

//积分兑换规则
public class ConvertIntergralRuleActivityData extends BaseActivityData {
	public ConvertIntergralRuleActivityData() {
		super();
	}

	public ConvertIntergralRuleActivityData(String datamark) {
		super(datamark);
		showdata = new ConvertIntegralRulePage(datamark);
	}

	/**
	 * Builds a fresh page for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new ConvertIntegralRulePage(datamark);
	}
}
