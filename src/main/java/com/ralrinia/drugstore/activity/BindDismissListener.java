/*
 * Whenever a dialog on the bind screen is dismissed, for any reason, navigates the bind activity
 * with key "AKEY_Bind" and mark "0".
 */
package com.ralrinia.drugstore.activity;

import android.content.DialogInterface;

class BindDismissListener implements DialogInterface.OnDismissListener {
    /** 父窗口实例 */
    final YikatongBindActivity activity;

    /**
     * @param activity 绑定窗口
     */
    BindDismissListener(YikatongBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    	activity.GotoOtherActivity("AKEY_Bind", "0");
    	
    }
}
