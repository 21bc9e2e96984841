/*
 * Turns a swipe-menu tap on a medication row into the activity's dialog for that reminder's id.
 */
package com.ralrinia.drugstore.activity;

import com.baoyz.swipemenulistview.a;
import com.baoyz.swipemenulistview.h;

class MedicationSwipeMenuItemListener implements h {
	final MedicationMgrActivity activity;
	
	MedicationSwipeMenuItemListener(MedicationMgrActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean a(int position, a menu, int index) {
		// Index 0 is the only case; true is returned regardless.
		switch (index) {
		case 0:
			activity.showDialog(activity.medicationModel.getDoseRemind(position).getDose_remind_id());
			break;
		}
		return true;
	}
}
