/*
 * Holds at most one DataChangeListener and forwards notifyChanged calls to it; with none set,
 * notifications are dropped.
 */
package com.ralrinia.drugstore.activity.cart;

public class Notifier {
    private DataChangeListener listener;

    public void notifyChanged(int type, Object data) {
        if (this.listener != null)
            this.listener.onDataChanged(type, data);
    }

    public void setListener(DataChangeListener listener) {
        this.listener = listener;
    }
}
