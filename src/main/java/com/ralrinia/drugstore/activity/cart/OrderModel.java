/*
 * Wraps a user's order-list response for display: rows are read by position, and each row's items
 * are looked up in a map keyed by its order id. Counts come from three places: getOrderCount
 * parses the server's recNum, getOrderListSize counts the rows actually received, and
 * getTotalCount returns payOrderCount. A selected index starting at -1 is tracked apart from the
 * data.
 */
package com.ralrinia.drugstore.activity.cart;

import com.ralrinia.drugstore.common.NumberUtils;

import drugstore.protocal.order.GetUserOrdersResponse;
import drugstore.protocal.order.OrderRow;

import java.util.ArrayList;

public class OrderModel extends Notifier {
    private GetUserOrdersResponse orderData;

    private int selectedIndex = -1;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * A missing row, or a row without an order, maps to the empty id, which getOrderCarts then
     * looks up like any other key.
     */
    public String getOrderId(OrderRow order) {
        if (order == null || order.order == null)
            return "";

        return order.order.getOrder_id();
    }

    public void setOrderData(GetUserOrdersResponse orderData) {
        this.orderData = orderData;
    }

    /**
     * Returns true only when the stored index differs from the new one.
     */
    public boolean setSelectedIndex(int selectedIndex) {
        boolean changed = false;

        if (this.selectedIndex != selectedIndex) {
            this.selectedIndex = selectedIndex;
            changed = true;
        }

        return changed;
    }

    public int getOrderCount() {
        if (orderData != null)
            return NumberUtils.parseInt(orderData.recNum);

        return 0;
    }

    /**
     * position is not range-checked and must be below getOrderListSize.
     */
    public OrderRow getOrderAt(int position) {
        if (orderData != null && orderData.rows != null)
            return (OrderRow) orderData.rows.get(position);

        return null;
    }

    /**
     * Yields a new empty list when no response is set or the id is not a key in
     * orderItemsByOrderId.
     */
    public ArrayList getOrderCarts(OrderRow order) {
        ArrayList orders = new ArrayList();

        if (orderData != null) {
            String orderId = getOrderId(order);

            if (orderData.orderItemsByOrderId != null && orderData.orderItemsByOrderId.containsKey(orderId))
                orders = (ArrayList) orderData.orderItemsByOrderId.get(orderId);
        }

        return orders;
    }

    public int getTotalCount() {
        if (orderData != null)
            return orderData.payOrderCount;

        return 0;
    }

    public int getOrderListSize() {
        if (orderData != null && orderData.rows != null)
            return orderData.rows.size();

        return 0;
    }

}
