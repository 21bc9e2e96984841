/*
 * Shows a modal progress dialog with a message that neither touch nor back can close, and records
 * when it was shown. Callers can then detect a display older than six seconds or dismiss it. show
 * reuses one Dialog across calls but inflates a fresh content view each time, while dismiss drops
 * the Dialog so the next show builds a new one.
 */
package com.base.hkw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.base.resources.SecondaryResourceIds;

public class LoadingDialog {
    public Dialog dialog = null;
    public long lastShowTime = 0L;

    public void show(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(SecondaryResourceIds.res0x7f03004d, null);
        if (this.dialog == null) {
            this.dialog = new Dialog(context, SecondaryResourceIds.res0x7f090002);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        ((TextView)view.findViewById(SecondaryResourceIds.res0x7f08033a)).setText(message);
        this.lastShowTime = System.currentTimeMillis();
    }

    public boolean resetIfExpired() {
        if (dialog != null) {
            // Math.abs keeps the test working if the clock moved backwards. A true result also
            // restarts the window, so a caller polling every second gets true about once per six
            // seconds.
            if (Math.abs(System.currentTimeMillis() - this.lastShowTime) > 6000) {
                this.lastShowTime = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
