/*
 * Asks the server which delivery type is available for a receiving address and keeps it in
 * deliveryType. A caller assigns receiveAddressId, then onResult copies it into a new request
 * entity, sends it with the Account's session, stores the reply's deliveryType, shows any server
 * error and returns isSuccessCode of the reply code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.shoppingcart.GetEnableDeliveryTypeResponse;
import drugstore.protocal.shoppingcart.ShoppingCartApi;
import drugstore.protocal.shoppingcart.entity.GetEnableDeliveryTypeEntity;

import entity.DeliveryType;

public class GetEnableDeliveryTypeTask extends ServerErrorHandler {
	public DeliveryType deliveryType;
	public String receiveAddressId;

	public GetEnableDeliveryTypeTask() {
		lastCode = RequestCodes.ENABLE_DELIVERY_TYPE;
		busy = false;
		enabled = false;
		showToast = false;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		GetEnableDeliveryTypeEntity getEnableDeliveryTypeEntity = new GetEnableDeliveryTypeEntity();
		// receiveAddressId is public and has no initial value, so a task whose field was never
		// assigned sends null.
		getEnableDeliveryTypeEntity.setReceive_addr_id(receiveAddressId);
		GetEnableDeliveryTypeResponse deliveryTypeResponse = ShoppingCartApi.getEnableDeliveryType(((Account)param).getSession(), getEnableDeliveryTypeEntity);
		this.deliveryType = deliveryTypeResponse.deliveryType;
		showServerError(app, deliveryTypeResponse.code, deliveryTypeResponse.message);

		return isSuccessCode(deliveryTypeResponse.code);
	}
}
