/*
 * Callback that Notifier.notifyChanged forwards its type code and payload to.
 */
package com.ralrinia.drugstore.activity.cart;

public interface DataChangeListener {
    void onDataChanged(int type, Object data);
}
