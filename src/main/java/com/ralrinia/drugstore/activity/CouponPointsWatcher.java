/*
 * Keeps the order's points entry at or below the payable maximum, and reprices the order after
 * every edit.
 */
package com.ralrinia.drugstore.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.project.hkw.application.ProjectApplication;
import com.ralrinia.drugstore.common.NumberUtils;

class CouponPointsWatcher implements TextWatcher {
	final OrderConfirmActivity activity;
	
	CouponPointsWatcher(OrderConfirmActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		int calcMaxPoints = activity.calcMaxPoints();
		if (NumberUtils.parseNumber(s.toString()) > calcMaxPoints) {
			// Clamps to the limit, e.g. limit 500 and typed 800 leaves "500"; setText puts the
			// cursor at the start, so the next line moves it to the end.
			activity.pointsEdit.setText(calcMaxPoints + "");
			activity.pointsEdit.setSelection(activity.pointsEdit.getText().toString().length());
			ProjectApplication.showToast("超过可支付积分");
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	@Override
	public void afterTextChanged(Editable e) {
		activity.refreshPrices();
	}
}
