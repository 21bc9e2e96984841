/*
 * RelativeLayout whose onLayout ignores relative rules and flows the children left to right in
 * rows, wrapping when a child would pass the right edge. A scaled padding separates the cells. Row
 * height comes from each child's own height, so the children are assumed to be equally tall.
 */
package com.ralrinia.drugstore.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.project.hkw.utils.ViewUtils;

public class SkuRelativeLayout extends RelativeLayout {
	/**
	 * 20 at base scale; the constructor multiplies it by ViewUtils.getScaleFactor.
	 */
	private int padding = 20;

	public SkuRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		padding = (int) (padding * ViewUtils.getScaleFactor());
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		final int childCount = getChildCount();
		int childLeft = l, childTop = t;
		int row = 0;
		for (int i = 0; i < childCount; i++) {
			final View child = this.getChildAt(i);
			int width = child.getMeasuredWidth();
			int height = child.getMeasuredHeight();
			// 换行
			childLeft += padding + width;
			// childTop is the child's bottom edge. For example, padding 20 and height 40 put row
			// 0's bottom at 60 and row 1's bottom at 120.
			childTop = row * (padding + height) + height + padding;
			if (childLeft > r) {
				childLeft = l + padding + width;
				row++;
				childTop = row * (padding + height) + height + padding;
			}
			// Subtracting l makes the coordinates relative to this view, as layout expects.
			child.layout(childLeft - width - l, childTop - height, childLeft - l, childTop);
		}
		// With no children, childTop is still t, so the minimum height becomes t plus the padding.
		setMinimumHeight(childTop + padding);
	}
}
