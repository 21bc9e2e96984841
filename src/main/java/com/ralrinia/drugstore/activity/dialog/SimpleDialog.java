/*
 * Dialog that only forwards its context to CycleChooseDialog's constructor and adds nothing.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;

public class SimpleDialog extends CycleChooseDialog {

    public SimpleDialog(Context context) {
        super(context);
    }
}
