/*
 * Button handler for the birthday date dialog. It reads the date tracked by CenterDatePickerDialog
 * and writes the activity's formatted version into birthdayText.
 */
package com.ralrinia.drugstore.activity;

import android.content.DialogInterface;

class CenterDatePickListener implements DialogInterface.OnClickListener {
    /** 父窗口实例*/
    final CenterDataActivity activity;

    /**
     * @param activity 个人中心窗口
     */
    CenterDatePickListener(CenterDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Throws ClassCastException if this listener is attached to any other dialog type.
        CenterDatePickerDialog datePickerDialog = (CenterDatePickerDialog) dialog;
        int year = datePickerDialog.getYear();
        // The month comes from DatePicker callbacks, which are zero-based, and is passed unchanged
        // to formatDate.
        int month = datePickerDialog.getMonth();
        int day = datePickerDialog.getDay();
    	activity.birthdayText.setText(activity.formatDate(year, month, day));
    }
}
