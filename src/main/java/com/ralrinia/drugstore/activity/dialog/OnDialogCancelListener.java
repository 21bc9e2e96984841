/*
 * Callback a dialog such as DeleteConfirmDialog calls on its cancel button, before it closes.
 */
package com.ralrinia.drugstore.activity.dialog;

public interface OnDialogCancelListener {
    void onCancel();
}
