/*
 * Supplies a PromotionProductTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.PromotionProductTask;

//促销商品
public class SpecialMedicineActivityData extends BaseActivityData {
	public SpecialMedicineActivityData() {
		super();
	}

	public SpecialMedicineActivityData(String datamark) {
		super(datamark);
		showdata = new PromotionProductTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new PromotionProductTask(datamark);
	}
}
