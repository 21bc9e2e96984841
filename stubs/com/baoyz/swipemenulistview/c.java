package com.baoyz.swipemenulistview;

/**
 * Stand-in for the SwipeMenuListView library (not served by any registry), keeping the names the
 * project calls: the menu creator, called once for each swiped row.
 */
public interface c {
	void a(a menu);
}
