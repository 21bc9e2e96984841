/*
 * Finishes the alert activity as soon as its dialog is dismissed, by whatever means, so the screen
 * ends with the dialog.
 */
package com.ralrinia.drugstore.activity;

import android.content.DialogInterface;

class MedicationAlertDismissListener implements DialogInterface.OnDismissListener {
	final MedicationMgrAlertActivity activity;
	
	MedicationAlertDismissListener(MedicationMgrAlertActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.finish();
	}
}
