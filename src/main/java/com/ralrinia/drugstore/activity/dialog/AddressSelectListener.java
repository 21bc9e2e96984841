/*
 * Callback interface that hands a chosen Address to whoever listens for an address pick.
 */
package com.ralrinia.drugstore.activity.dialog;

import entity.Address;

public interface AddressSelectListener {
    void onAddressSelected(Address address);
}
