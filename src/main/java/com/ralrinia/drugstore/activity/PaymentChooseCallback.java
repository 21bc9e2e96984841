/*
 * Payment result listener that passes the status and result strings unchanged to the activity's
 * onAlipayResult.
 */
package com.ralrinia.drugstore.activity;

import com.project.hkw.payment.callback.PayResultListener;

class PaymentChooseCallback implements PayResultListener {

    final PaymentChooseActivity activity;

    PaymentChooseCallback(PaymentChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayResult(String resultStatus, String result) {
        activity.onAlipayResult(resultStatus, result);
    }

}
