/*
 * Order detail page bound to data key 4, pending comment orders.
 */
package com.ralrinia.drugstore.activity;

/**
 * 待评价订单详情页
 */
public class OrderDetailPendingCommentActivity extends OrderDetailActivity {
    @Override
    public int getDataKey() {
        return 4;
    }
}
