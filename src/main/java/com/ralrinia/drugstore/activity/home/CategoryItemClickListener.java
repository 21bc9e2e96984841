/*
 * Forwards a tap on a category list row to its ClassifyActivity, passing only the row position to
 * showSubmenu; the view and id are ignored.
 */
package com.ralrinia.drugstore.activity.home;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final ClassifyActivity activity;

	CategoryItemClickListener(ClassifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
		this.activity.showSubmenu(position);
	}

}
