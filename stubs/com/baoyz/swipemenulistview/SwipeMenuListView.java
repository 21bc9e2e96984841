/*
 * Opens a row's menu only when a touch goes down on a row and comes up more than 60 pixels to its
 * left. The buttons then appear in a focusable PopupWindow over the row's right end, where the
 * library instead slides the row aside to reveal them inside it.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for the SwipeMenuListView library (not served by any registry): swiping a row to the
 * left shows the creator's menu buttons at the row's right end; tapping one calls the listener
 * with the row position and the button index.
 */
public class SwipeMenuListView extends ListView {
	private static final int SWIPE_DISTANCE = 60;
	private c menuCreator;
	private h menuItemClickListener;
	private float downX;
	private int downPosition = INVALID_POSITION;
	private PopupWindow menuWindow;

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenuCreator(c menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(h listener) {
		this.menuItemClickListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
		} else if (ev.getAction() == MotionEvent.ACTION_UP && downPosition != INVALID_POSITION
				&& downX - ev.getX() > SWIPE_DISTANCE) {
			openMenu(downPosition);
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * Shows the menu of the row at position.
	 */
	public void openMenu(final int position) {
		View row = getChildAt(position - getFirstVisiblePosition());
		if (menuCreator == null || row == null) {
			return;
		}
		closeMenu();
		final a menu = new a();
		menuCreator.a(menu);
		LinearLayout layout = new LinearLayout(getContext());
		int width = 0;
		for (int i = 0; i < menu.items.size(); i++) {
			final int index = i;
			d item = menu.items.get(i);
			TextView button = new TextView(getContext());
			button.setText(item.title);
			button.setGravity(Gravity.CENTER);
			button.setTextColor(item.titleColor);
			if (item.titleSize > 0) {
				button.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.titleSize);
			}
			button.setBackground(item.background);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					closeMenu();
					if (menuItemClickListener != null) {
						menuItemClickListener.a(position, menu, index);
					}
				}
			});
			layout.addView(button, new LinearLayout.LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
			width += item.width;
		}
		menuWindow = new PopupWindow(layout, width, row.getHeight(), true);
		menuWindow.showAsDropDown(row, row.getWidth() - width, -row.getHeight());
	}

	public void closeMenu() {
		if (menuWindow != null) {
			menuWindow.dismiss();
			menuWindow = null;
		}
	}
}
