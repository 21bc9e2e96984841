/*
 * Order list that opens with the pending-delivery tab as its default.
 */
package com.ralrinia.drugstore.activity;

import android.view.View;

/**
 * （个人中心）待发货
 */
public class MyOrderPendingDeliverActivity extends MyOrderActivity {

	@Override
	public View getDefaultTabView() {
		return tabPendingDeliver;
	}

}
