package com.ralrinia.drugstore.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 医卡通卡号输入框监听：输入的卡号即为支付使用的卡号
 */
class EcardNoTextWatcher implements TextWatcher {
	final PaymentChooseActivity activity;

	EcardNoTextWatcher(PaymentChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable e) {
		// refreshMoneyDisplay writes ecardNumber back into the field, so a typed number must be
		// kept here or it would be replaced on the next refresh.
		activity.ecardNumber = e.toString();
	}
}
