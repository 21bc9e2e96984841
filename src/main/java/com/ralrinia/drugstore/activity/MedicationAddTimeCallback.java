/*
 * Formats a picked dose time into the given row view, appends that row to the add screen's time
 * layout and rescales the layout.
 */
package com.ralrinia.drugstore.activity;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.activity.dialog.TimePickerListener;
import com.ralrinia.drugstore.activity.list.DoseTimeItemView;

class MedicationAddTimeCallback implements TimePickerListener {
	final MedicationMgrAddActivity activity;
	private final DoseTimeItemView timeItemView;
	
	MedicationAddTimeCallback(MedicationMgrAddActivity activity, DoseTimeItemView timeItemView) {
		this.activity = activity;
		this.timeItemView = timeItemView;
	}
	
	@Override
	public void onTimeSelected(int hour, int min) {
		// Only minutes get a leading zero: 9 and 5 give "9:05", while 14 and 30 give "14:30".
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
