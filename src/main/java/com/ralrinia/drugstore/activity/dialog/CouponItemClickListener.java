/*
 * Item-click handler for the coupon list that records the tapped row as the selection, redraws the
 * list, reports the coupon to the dialog's listener and closes the dialog; tapping row 0 reports
 * null.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.view.View;
import android.widget.AdapterView;

class CouponItemClickListener implements AdapterView.OnItemClickListener {

    final CouponSelectDialog owner;

    CouponItemClickListener(CouponSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        owner.selectedCoupon = owner.adapter.getCoupon(position);
        owner.adapter.notifyDataSetChanged();

        if(owner.listener != null) {
            owner.listener.onCouponSelected(owner.adapter.getCoupon(position));
        }

        owner.dismiss();
    }
}
