/*
 * Receives the delivery code, 1 to 4, that DeliveryDialog reports when a row is tapped.
 */
package com.ralrinia.drugstore.activity.dialog;

public interface DeliveryListener {
    void onDeliverySelected(int type);
}
