/*
 * Callback a dialog such as DeleteConfirmDialog calls when the user confirms, before it closes.
 */
package com.ralrinia.drugstore.activity.dialog;

public interface OnConfirmListener {
    void onConfirm();
}
