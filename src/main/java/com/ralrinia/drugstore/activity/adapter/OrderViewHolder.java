/*
 * Keeps the OrderListItemView that built a row, so OrderAdapter can rebind it on reuse.
 */
package com.ralrinia.drugstore.activity.adapter;

import com.ralrinia.drugstore.activity.list.OrderListItemView;

class OrderViewHolder {
    final OrderAdapter owner;

    OrderViewHolder(OrderAdapter adapter) {
        owner = adapter;
    }

    public OrderListItemView view;
}
