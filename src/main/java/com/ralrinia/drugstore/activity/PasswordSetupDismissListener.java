/*
 * Dismiss listener that sends the password setup activity to the screen keyed AKEY_Login, with
 * data "0", whenever its dialog closes.
 */
package com.ralrinia.drugstore.activity;

import android.content.DialogInterface;

class PasswordSetupDismissListener implements DialogInterface.OnDismissListener {

    final PasswordSetupActivity activity;

    PasswordSetupDismissListener(PasswordSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.GotoOtherActivity("AKEY_Login", "0");
    }

}
