/*
 * Writes the cycle picked in the cycle dialog onto the add screen's cycle button as its text; no
 * other state is touched.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.CycleChooseListener;

class MedicationAddUnitCallback implements CycleChooseListener {
	final MedicationMgrAddActivity activity;
	
	MedicationAddUnitCallback(MedicationMgrAddActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSelected(String cycle) {
		activity.cycleButton.setText(cycle);
	}
}
