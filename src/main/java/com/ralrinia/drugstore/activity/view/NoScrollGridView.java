/*
 * GridView measured like MyListView so it shows every row, and optionally drawn over with grey
 * grid lines after its children draw. The column count comes from the first child's width, so all
 * cells are assumed equally wide.
 */
package com.ralrinia.drugstore.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

	/** 是否需要绘制分割线 **/
	private boolean drawDivider = false;

	/**
	 * 设置是否需要绘制分割线
	 * 
	 */
	public void setDrawSpiteLine(boolean userLine) {
		// Off by default. dispatchDraw reads the flag, so a change shows on the next redraw.
		this.drawDivider = userLine;
	}

	public NoScrollGridView(Context context) {
		super(context);
	}

	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// AT_MOST with Integer.MAX_VALUE >> 2 lets the grid take the height of all rows while
		// staying within MeasureSpec's size bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (!drawDivider) {
			return;
		}
		View firstChild = getChildAt(0);
		if (firstChild == null) {
			return;
		}
		// For example, width 720 and cells 240 wide give 3 columns.
		int column = getWidth() / firstChild.getWidth(); // 每行列数
		int childrenCount = getChildCount();
		final Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor("#cdcdcd"));
		// For example, with 7 children in 3 columns: the 3rd and 6th cells get only a bottom line,
		// the 7th gets only a right line (7 > 7 - 1), and the rest get both lines.
		for (int i = 0; i < childrenCount; i++) {
			int childBottom;
			childBottom = getChildAt(i).getBottom();
			View child = getChildAt(i);
			int childLeft = child.getLeft();
			int childTop = child.getTop();
			int childRight = child.getRight();
			// 对每个Item进行画边线
			if ((i + 1) % column == 0) {
				// The last cell of a full row gets a bottom line but no right line, so the grid's
				// right edge stays unbordered.
				canvas.drawLine(childLeft, childBottom, childRight,
						childBottom, paint);
			} else if ((i + 1) > (childrenCount - childrenCount % column)) {
				// 最后一行未铺满时，只画右边线
				canvas.drawLine(childRight, childTop, childRight, childBottom,
						paint);
			} else {
				canvas.drawLine(childRight, childTop, childRight, childBottom,
						paint);
				canvas.drawLine(childLeft, childBottom, childRight,
						childBottom, paint);
			}
		}
		// 最后就是画没有Item的方格了
		if (childrenCount % column != 0) {
			// Draws one vertical line per empty slot, at the last child's right edge plus
			// multiples of its width. For example, 7 children in 3 columns give 2 lines.
			for (int j = 0; j < (column - childrenCount % column); j++) {
				View childView = getChildAt(childrenCount - 1);
				int childLeft = childView.getRight() + childView.getWidth()
						* j;
				int childTop = childView.getTop();
				int childRight = childView.getRight() + childView.getWidth()
						* j;
				int childBottom = childView.getBottom();
				canvas.drawLine(childLeft, childTop, childRight, childBottom,
						paint);
			}
		}
	}

}
