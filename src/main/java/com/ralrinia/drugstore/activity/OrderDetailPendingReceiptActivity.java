/*
 * Order detail page bound to data key 3, pending receipt orders.
 */
package com.ralrinia.drugstore.activity;

/**
 * 待收货订单详情页
 */
public class OrderDetailPendingReceiptActivity extends OrderDetailActivity {
    @Override
    public int getDataKey() {
        return 3;
    }
}
