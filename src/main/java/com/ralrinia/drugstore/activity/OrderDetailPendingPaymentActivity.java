/*
 * Order detail page bound to data key 1, pending payment orders.
 */
package com.ralrinia.drugstore.activity;

/**
 * 待支付订单详情页
 */
public class OrderDetailPendingPaymentActivity extends OrderDetailActivity {
    @Override
    public int getDataKey() {
        return 1;
    }
}
