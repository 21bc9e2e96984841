/*
 * Adds to each medication row's menu a single d set with a red ColorDrawable, the delete label,
 * white and two values scaled by screen ratios.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.a;
import com.baoyz.swipemenulistview.c;
import com.baoyz.swipemenulistview.d;
import com.project.hkw.utils.ViewUtils;

class MedicationSwipeMenuCreator implements c {
	final MedicationMgrActivity activity;
	
	MedicationSwipeMenuCreator(MedicationMgrActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(a menu) {
		d deleteItem = new d(activity.getApplicationContext());
		deleteItem.a(new ColorDrawable(Color.parseColor("#FFE50A06")));
		deleteItem.c((int)(100*ViewUtils.getWidthScale()));
		deleteItem.a("删除");
		// A fixed 25 scaled by the height scale, not a dimension resource.
		deleteItem.a((int) (25*ViewUtils.getHeightScale()));
		deleteItem.b(Color.WHITE);
		menu.a(deleteItem);
	}
}
