/*
 * Adds nothing to UnitChooseDialog beyond forwarding the context to its constructor.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;

public class BasicWindow extends UnitChooseDialog {

    public BasicWindow(Context context) {
        super(context);
    }
}
