/*
 * Order detail page bound to data key 2, pending delivery orders.
 */
package com.ralrinia.drugstore.activity;

/**
 * 待发货订单详情页
 */
public class OrderDetailPendingDeliverActivity extends OrderDetailActivity {
    @Override
    public int getDataKey() {
        return 2;
    }
}
