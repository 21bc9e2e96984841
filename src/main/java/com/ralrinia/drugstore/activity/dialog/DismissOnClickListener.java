/*
 * Click listener that closes the popup it was built with; BasePopupWindow puts it on its inflated
 * content view.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {

    final BasePopupWindow popup;

    DismissOnClickListener(BasePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
