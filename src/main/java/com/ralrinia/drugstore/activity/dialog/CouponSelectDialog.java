/*
 * Dialog that lists coupons and lets the user pick one or none. It owns the adapter, the current
 * selection and the listener, which CouponAdapter and CouponItemClickListener read and update
 * directly through package-level fields.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import entity.UserCoupon;

import java.util.ArrayList;

public class CouponSelectDialog extends BaseDialog {

    private ListView listView;
    CouponAdapter adapter;
    CouponSelectListener listener;
    /**
     * Null means the no-coupon row is selected.
     */
    UserCoupon selectedCoupon;

    public CouponSelectDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        ViewUtils.adjustView(findViewById(R.id.coupon_select_root));
        listView = (ListView)findViewById(R.id.coupon_select_listview);
    }

    public void setListener(CouponSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedCoupon(UserCoupon selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
    }

    /**
     * adapter is created in initData, which runs only once onCreate has set the layout, so this
     * needs the dialog to have been shown first; a null list is ignored.
     */
    public void setCoupons(ArrayList coupons) {
        if(coupons != null){
            adapter.setCoupons(coupons);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        adapter = new CouponAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CouponItemClickListener(this));
    }

    @Override
    public void setupWindow() {
        // Turns outside-touch cancel back on after BaseDialog turned it off before the hooks ran.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_select);
    }
}
