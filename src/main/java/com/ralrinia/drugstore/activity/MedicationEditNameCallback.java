/*
 * Writes the cycle picked in the cycle dialog onto the edit screen's cycle button as text,
 * mirroring the add screen's handler.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.CycleChooseListener;

class MedicationEditNameCallback implements CycleChooseListener {
	final MedicationMgrEditActivity activity;
	
	MedicationEditNameCallback(MedicationMgrEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSelected(String cycle) {
		activity.cycleButton.setText(cycle);
	}
}
