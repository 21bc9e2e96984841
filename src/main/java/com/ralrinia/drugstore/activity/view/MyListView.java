/*
 * ListView measured against an AT_MOST height of Integer.MAX_VALUE >> 2, so it reports the full
 * height of all rows and never needs to scroll itself.
 */
package com.ralrinia.drugstore.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MyListView extends ListView {

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The shift keeps the size inside MeasureSpec's size bits, since the top two bits hold the
		// mode.
		int height = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// 自定义控件利用重新定义MeasureSpec的方式使得ListView可以全部显示，不出现滚动条。
		// Integer.MAX_VALUE为2的31次方-1。
		super.onMeasure(widthMeasureSpec, height);
	}
}
