/*
 * Saves the chosen delivery type on the order model, then redraws delivery, prices and points, the
 * last two in reverse of the coupon handler's order.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.DeliveryListener;

class OrderShippingCallback implements DeliveryListener {
	final OrderConfirmActivity activity;
	
	OrderShippingCallback(OrderConfirmActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDeliverySelected(int type) {
		activity.model.setSelectedDelivery(type);
		activity.refreshDelivery();
		activity.refreshPrices();
		activity.refreshPoints();
	}
}
