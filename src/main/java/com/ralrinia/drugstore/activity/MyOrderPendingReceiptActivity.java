/*
 * Order list that opens with the pending-receipt tab as its default.
 */
package com.ralrinia.drugstore.activity;

import android.view.View;

/**
 * （个人中心）待收货
 */
public class MyOrderPendingReceiptActivity extends MyOrderActivity {

	@Override
	public View getDefaultTabView() {
		return tabPendingReceipt;
	}

}
