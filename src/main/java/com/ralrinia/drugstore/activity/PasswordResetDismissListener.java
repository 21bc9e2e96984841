/*
 * Dismiss listener that sends the password reset activity to the screen keyed AKEY_Login, with
 * data "0", whenever its dialog closes.
 */
package com.ralrinia.drugstore.activity;

import android.content.DialogInterface;

class PasswordResetDismissListener implements DialogInterface.OnDismissListener {

    final PasswordResetActivity activity;

    PasswordResetDismissListener(PasswordResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.GotoOtherActivity("AKEY_Login", "0");
    }

}
