/*
 * Handles a tap on a row of the delivery address list. It looks up the address at that position in
 * the list activity's adapter, stores it in the shared UserInfoHolder singleton, then navigates
 * with key "AKEY_AddressEditor" and mark "0".
 */
package com.ralrinia.drugstore.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralrinia.drugstore.common.UserInfoHolder;

import entity.Address;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    /** 父窗口实例*/
    final AddresssListActivity activity;

    /**
     * @param activity 收货地址列表窗口
     */
    AddressItemClickListener(AddresssListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    	Address address = activity.adapter.getAddress(position);
    	// When the adapter returns null for this position, the tap is ignored and no navigation
    	// happens.
    	if (address != null) {
    		// 保存地址
    		UserInfoHolder.getInstance().setAddress(address);
    		
    		// Storing comes first, so the address is already in the holder when navigation starts.
    		activity.GotoOtherActivity("AKEY_AddressEditor", "0");
    	}
    }
}
