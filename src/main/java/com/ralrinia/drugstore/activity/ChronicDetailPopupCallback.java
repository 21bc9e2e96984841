/*
 * Shows the product purchase popup on the chronic disease detail screen when action 0 arrives. The
 * data argument and every other action are ignored.
 */
package com.ralrinia.drugstore.activity;

import android.view.Gravity;

import com.ralrinia.drugstore.activity.cart.DataChangeListener;
import com.ralrinia.drugstore.activity.dialog.ProductBuyDialog;

class ChronicDetailPopupCallback implements DataChangeListener {
    /** 父窗口实例*/
    final ChronicDiseaseDetailActivity activity;
    
    /**
     * @param activity 慢病药品详情窗口
     */
    ChronicDetailPopupCallback(ChronicDiseaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChanged(int action, Object data) {
        switch (action) {
            case 0:
                // The popup is created the first time only, so later taps reuse the same instance.
                if (activity.productPopup == null) {
                    activity.productPopup = new ProductBuyDialog(activity);
                }
                // Anchored to listView and placed at the bottom centre of the window with zero
                // offsets.
                activity.productPopup.showAtLocation(activity.listView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            default:
                break;
        }
    }
}
