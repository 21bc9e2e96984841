/*
 * Order list that opens with the pending-payment tab as its default.
 */
package com.ralrinia.drugstore.activity;

import android.view.View;

/**
 * （个人中心）待付款
 */
public class MyOrderPendingPaymentActivity extends MyOrderActivity {

	@Override
	public View getDefaultTabView() {
		return tabPendingPayment;
	}

}
