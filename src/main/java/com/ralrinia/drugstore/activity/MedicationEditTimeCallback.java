/*
 * Edit-screen twin of the add screen's time handler: formats the picked time into the row view,
 * appends the row to the time layout and rescales it.
 */
package com.ralrinia.drugstore.activity;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.activity.dialog.TimePickerListener;
import com.ralrinia.drugstore.activity.list.DoseTimeItemView;

class MedicationEditTimeCallback implements TimePickerListener {
	final MedicationMgrEditActivity activity;
	private final DoseTimeItemView timeItemView;
	
	MedicationEditTimeCallback(MedicationMgrEditActivity activity, DoseTimeItemView timeItemView) {
		this.activity = activity;
		this.timeItemView = timeItemView;
	}
	
	@Override
	public void onTimeSelected(int hour, int min) {
		// Hours are never padded: 8 and 7 become "8:07", while 20 and 45 become "20:45".
		if (min<10) {
		timeItemView.bindData(hour + ":0" + min);
		activity.timeLayout.addView(timeItemView.getRootView());
		} else {
		timeItemView.bindData(hour + ":" + min);
		activity.timeLayout.addView(timeItemView.getRootView());
		}
		ViewUtils.adaptLayout(activity.timeLayout);
	}
}
