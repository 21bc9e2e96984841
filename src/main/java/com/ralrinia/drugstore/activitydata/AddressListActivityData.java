/*
 * Supplies a ReceiveAddressTask as this screen's shown data, created under the given datamark.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.ralrinia.drugstore.page.ReceiveAddressTask;

//收货地址列表
public class AddressListActivityData extends BaseActivityData {
	public AddressListActivityData() {
		super();
	}

	public AddressListActivityData(String datamark) {
		super(datamark);
		showdata = new ReceiveAddressTask(datamark);

	}

	/**
	 * Builds a fresh task for the same datamark and carries nothing over from the current
	 * showdata.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		return new ReceiveAddressTask(datamark);
	}
}
