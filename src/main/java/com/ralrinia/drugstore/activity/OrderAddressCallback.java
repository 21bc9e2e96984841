/*
 * When an address is picked, stores its id on the order model, refreshes the address view and asks
 * the server which delivery types that address allows.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.AddressSelectListener;
import com.ralrinia.drugstore.request.GetEnableDeliveryTypeTask;

import entity.Address;

class OrderAddressCallback implements AddressSelectListener {
	final OrderConfirmActivity activity;
	
	OrderAddressCallback(OrderConfirmActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAddressSelected(Address address) {
		activity.model.setAddressId(address.getReceive_addr_id());
		activity.refreshAddress();
		GetEnableDeliveryTypeTask enableDeliveryType = new GetEnableDeliveryTypeTask();
		// The id is read back from the model, so setAddressId must run first.
		enableDeliveryType.receiveAddressId = activity.model.getAddressId();
		activity.adduseroperate(enableDeliveryType);
	}
}
