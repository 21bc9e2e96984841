/*
 * Adds nothing to TimePickerDialog; it only passes the context to its constructor.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;

public class BasicDialog extends TimePickerDialog {

    public BasicDialog(Context context) {
        super(context);
    }
}
