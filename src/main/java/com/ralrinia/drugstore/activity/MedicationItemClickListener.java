/*
 * Opens the reminder editor for a tapped reminder by stashing the reminder and its dose times in
 * the shared DoseRemindHolder singleton before navigating.
 */
package com.ralrinia.drugstore.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralrinia.drugstore.common.DoseRemindHolder;

import entity.DoseRemind;

class MedicationItemClickListener implements AdapterView.OnItemClickListener {
	final MedicationMgrActivity activity;
	
	MedicationItemClickListener(MedicationMgrActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DoseRemind medication = activity.medicationModel.getDoseRemind(position);
		// A position with no reminder is ignored, leaving the holder untouched.
		if (medication != null) {
			DoseRemindHolder.getInstance().setDoseRemind(medication);
			// The reminder's dose times, looked up by its id, go to the holder beside it.
			DoseRemindHolder.getInstance().setDoseMsgs(activity.medicationModel.getRemindListByKey(medication.getDose_remind_id()));
			// The holder is filled before navigating; only "0" is passed as the data value.
			activity.GotoOtherActivity("AKEY_MedicationMgrModify", "0");
		}
	}
}
