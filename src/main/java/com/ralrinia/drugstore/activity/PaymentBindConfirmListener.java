/*
 * Dialog button handler that sets bind_state "1" on the given pay-order request and queues the
 * given PayOrderTwoTask through the activity. The entity and task are the caller's objects, so
 * those same objects are changed and sent.
 */
package com.ralrinia.drugstore.activity;

import android.content.DialogInterface;

import com.ralrinia.drugstore.request.PayOrderTwoTask;

import drugstore.protocal.order.entity.PayOrderTwoEntity;

class PaymentBindConfirmListener implements DialogInterface.OnClickListener {

    final PaymentChooseActivity activity;

    private final PayOrderTwoEntity payOrder;
    private final PayOrderTwoTask payCallback;

    PaymentBindConfirmListener(PaymentChooseActivity activity, PayOrderTwoEntity payOrder,
                               PayOrderTwoTask payCallback) {
        this.activity = activity;
        this.payOrder = payOrder;
        this.payCallback = payCallback;
    }

    @Override
    public void onClick(DialogInterface buyingDialog, int which) {
        payOrder.setBind_state("1");
        payCallback.setRequest(payOrder);
        activity.adduseroperate(payCallback);
    }

}
