package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SwipeMenuListView library (not served by any registry), keeping the names the
 * project calls: the menu of one row.
 */
public class a {
	List<d> items = new ArrayList<d>();

	/**
	 * addMenuItem
	 */
	public void a(d item) {
		items.add(item);
	}
}
