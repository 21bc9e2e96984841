/*
 * Order list that opens with the pending-comment tab as its default.
 */
package com.ralrinia.drugstore.activity;

import android.view.View;

/**
 * （个人中心）待评价
 */
public class MyOrderPendingCommentActivity extends MyOrderActivity {

	@Override
	public View getDefaultTabView() {
		return tabPendingComment;
	}

}
