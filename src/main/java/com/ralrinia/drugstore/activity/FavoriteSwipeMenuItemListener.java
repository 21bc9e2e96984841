/*
 * Routes swipe-menu taps on a favorite to the activity's delete confirmation.
 */
package com.ralrinia.drugstore.activity;

import com.baoyz.swipemenulistview.a;
import com.baoyz.swipemenulistview.h;

class FavoriteSwipeMenuItemListener implements h {
	final MyFavoriteActivity activity;
	
	FavoriteSwipeMenuItemListener(MyFavoriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean a(int position, a menu, int index) {
		// Only index 0 does anything; true is returned for every index.
		switch (index) {
		case 0:
			activity.showDeleteConfirm(position);
			break;
		}
		return true;
	}
}
