/*
 * Tab button that finds its text and icon children by id once inflation finishes, then passes
 * selection, icon and name to them. It must be inflated from a layout that contains
 * tab_button_text and tab_button_image before any setter is called; the plain Context constructor
 * leaves both fields null.
 */
package com.ralrinia.drugstore.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrinia.drugstore.R;

public class TabView extends LinearLayout {
	private TextView nameView;
	private ImageView iconView;

	public TabView(Context context) {
		super(context);
	}

	public TabView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		nameView = (TextView) findViewById(R.id.tab_button_text);
		iconView = (ImageView) findViewById(R.id.tab_button_image);
	}

	@Override
	public void setSelected(boolean selected) {
		// super.setSelected is not called, so only the icon and text change state, not this view.
		iconView.setSelected(selected);
		nameView.setSelected(selected);
	}

	public void setTabIcon(int resource) {
		iconView.setImageResource(resource);
	}

	public void setTabName(String name) {
		nameView.setText(name);
	}
}
