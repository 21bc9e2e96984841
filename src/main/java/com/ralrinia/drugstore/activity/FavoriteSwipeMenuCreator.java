/*
 * Adds to the favorites menu a single d set with a red ColorDrawable, the delete label and white,
 * plus two values scaled by screen ratios.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.a;
import com.baoyz.swipemenulistview.c;
import com.baoyz.swipemenulistview.d;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

class FavoriteSwipeMenuCreator implements c {
	final MyFavoriteActivity activity;
	
	FavoriteSwipeMenuCreator(MyFavoriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(a menu) {
		d deleteItem = new d(
				activity.getApplicationContext());
		deleteItem.a(new ColorDrawable(Color.parseColor("#FFE50A06")));
		deleteItem.c((int)(100*ViewUtils.getWidthScale()));
		deleteItem.a("删除");
		// Here the value comes from the list-menu dimension, where the medication list uses a
		// fixed 25.
		deleteItem.a((int)(activity.getResources().getDimension(R.dimen.listview_menu_text_size)*ViewUtils.getHeightScale()));
		deleteItem.b(Color.WHITE);
		menu.a(deleteItem);
	}
}
