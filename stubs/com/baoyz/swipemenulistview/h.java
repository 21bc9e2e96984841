package com.baoyz.swipemenulistview;

/**
 * Stand-in for the SwipeMenuListView library (not served by any registry), keeping the names the
 * project calls: the menu item click listener (row position, menu, item index).
 */
public interface h {
	boolean a(int position, a menu, int index);
}
