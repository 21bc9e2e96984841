/*
 * Keeps one order-detail response and exposes its order and item list, with null or empty
 * fallbacks when nothing is loaded, plus a selected index that starts at -1.
 */
package com.ralrinia.drugstore.activity.cart;

import drugstore.protocal.order.GetOrderDetailResponse;

import entity.Order;

import java.util.ArrayList;

public class OrderDetailModel extends Notifier {
    public GetOrderDetailResponse orderData;

    private int selectedIndex = -1;

    public Order getOrder() {
        return orderData != null ? orderData.order : null;
    }

    /**
     * Reports whether the index actually changed: from -1, passing 2 returns true, then passing 2
     * again returns false.
     */
    public boolean setSelectedIndex(int selectedIndex) {
        boolean changed = false;

        if (this.selectedIndex != selectedIndex) {
            this.selectedIndex = selectedIndex;
            changed = true;
        }

        return changed;
    }

    public void setOrderData(GetOrderDetailResponse orderData) {
        this.orderData = orderData;
    }

    // 1 when order data is present, else 0
    public int hasOrder() {
        return orderData != null ? 1 : 0;
    }

    public int getItemCount() {
        ArrayList orderItems = getItems();
        return (orderItems != null) ? orderItems.size() : 0;
    }

    /**
     * Returns the response's own list when present, otherwise a new empty list, so getItemCount
     * yields 0 rather than failing.
     */
    public ArrayList getItems() {
        ArrayList orderList = new ArrayList();
        if (orderData != null && orderData.orderItems != null)
            orderList = orderData.orderItems;

        return orderList;
    }
}
