/*
 * Forwards a tap on a SKU item to ProductBuyDialog.selectSku, which reads the item's tag as the
 * SKU's index.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.view.View;

class SkuClickListener implements View.OnClickListener {

    final ProductBuyDialog dialog;

    SkuClickListener(ProductBuyDialog productbuydialog) {
        dialog = productbuydialog;
    }

    public void onClick(View view) {
        dialog.selectSku(view);
    }

}
