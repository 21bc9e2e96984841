/*
 * Dialog button handler for the personal-center screen that does nothing, so a click triggers only
 * the dialog's default behaviour.
 */
package com.ralrinia.drugstore.activity;

import android.content.DialogInterface;

class CenterDialogCancelListener implements DialogInterface.OnClickListener {
    /** 父窗口实例*/
    final CenterDataActivity activity;

    /**
     * @param activity 个人中心窗口
     */
    CenterDialogCancelListener(CenterDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
