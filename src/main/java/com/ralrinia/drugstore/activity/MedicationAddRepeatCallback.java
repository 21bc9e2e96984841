/*
 * Starts the add screen's photo intent for the chosen picture source; the second argument is
 * always true.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.PictureSourceListener;

class MedicationAddRepeatCallback implements PictureSourceListener {
	final MedicationMgrAddActivity activity;
	
	MedicationAddRepeatCallback(MedicationMgrAddActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSourceSelected(int which) {
		// Choice 1 passes false first; any other value passes true.
		if (which == 1) {
			activity.startPhotoIntent(false, true);
		} else {
			activity.startPhotoIntent(true, true);
		}
	}
}
