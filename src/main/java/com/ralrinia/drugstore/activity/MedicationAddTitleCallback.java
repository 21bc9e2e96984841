/*
 * Puts the unit picked in the unit dialog into the add screen's reminder unit text; nothing else
 * on the activity changes.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.UnitChooseListener;

class MedicationAddTitleCallback implements UnitChooseListener {
	final MedicationMgrAddActivity activity;
	
	MedicationAddTitleCallback(MedicationMgrAddActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onUnitSelected(String unit) {
		activity.remindUnitText.setText(unit);
	}
}
