/*
 * Handles a tap on an address row: the address at the tapped position becomes the adapter's
 * selected id, the list redraws, and the dialog's callback receives the address if a callback is
 * set.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.view.View;
import android.widget.AdapterView;

import entity.Address;

class AddressItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final AddressSelectDialog dialog;

    AddressItemClickListener(AddressSelectDialog addressselectdialog) {
        dialog = addressselectdialog;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Address addressData = dialog.addressAdapter.getAddress(i);
        if (addressData != null) {
            String id = addressData.getReceive_addr_id();
            dialog.addressAdapter.setSelectedAddressId(id);
            dialog.addressAdapter.notifyDataSetChanged();

            if (dialog.callback != null) {
                dialog.callback.onAddressSelected(addressData);
            }
        }
        // Dismissal runs on every tap, even when no address exists at the tapped position.
        dialog.dismiss();
    }

}
