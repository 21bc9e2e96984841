/*
 * init computes width and height scale factors once from the screen size in dp against a 360x640
 * dp design. adaptView then walks a view tree, multiplying positive layout sizes, margins, padding
 * and text size by those factors, and tags each view so a later pass leaves it alone.
 * adjustForStatusBar scales the root and adds the status bar height to its top padding when the
 * window has a translucent status bar. Every method after it simply delegates to one of these.
 */
package com.project.hkw.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 屏幕适配：按设计宽度360dp缩放布局中的尺寸、边距与字号
 */
public class ViewUtils {
	private static final float DESIGN_WIDTH_DP = 360f;
	private static final float DESIGN_HEIGHT_DP = 640f;
	private static float scaleX = 1.0f;
	private static float scaleY = 1.0f;
	/**
	 * Tag ids come from init; while tagView is 0, adaptView does nothing, so init must run first.
	 */
	private static int tagSize;
	private static int tagView;
	private static int statusBarHeight;

	public static void init(Context context, int tagSizeId, int tagViewId) {
		tagSize = tagSizeId;
		tagView = tagViewId;
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Example: 1080 px at density 3 is 360 dp, so the scale is 1.0; 1440 px at density 3.5 is
		// about 411 dp, so the scale is about 1.14.
		scaleX = dm.widthPixels / dm.density / DESIGN_WIDTH_DP;
		scaleY = dm.heightPixels / dm.density / DESIGN_HEIGHT_DP;
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// Set to 0 when the platform has no status_bar_height dimen.
		statusBarHeight = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	public static float getWidthScale() {
		return scaleX;
	}

	public static float getHeightScale() {
		return scaleY;
	}

	/**
	 * 缩放一个视图及其全部子视图；已缩放的视图不再缩放
	 */
	public static void adaptView(View view) {
		// A non-null tag under tagView means this view was already scaled.
		if (view == null || tagView == 0 || view.getTag(tagView) != null) {
			return;
		}
		view.setTag(tagView, Boolean.TRUE);
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp != null) {
			// Only positive sizes are scaled; MATCH_PARENT and WRAP_CONTENT are negative constants
			// and stay as they are.
			if (lp.width > 0) lp.width = (int) (lp.width * scaleX);
			if (lp.height > 0) lp.height = (int) (lp.height * scaleY);
			if (lp instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
				// Horizontal margins use scaleX and vertical ones use scaleY, with each result
				// truncated to int.
				mp.setMargins((int) (mp.leftMargin * scaleX), (int) (mp.topMargin * scaleY),
						(int) (mp.rightMargin * scaleX), (int) (mp.bottomMargin * scaleY));
			}
			view.setLayoutParams(lp);
		}
		view.setPadding((int) (view.getPaddingLeft() * scaleX), (int) (view.getPaddingTop() * scaleY),
				(int) (view.getPaddingRight() * scaleX), (int) (view.getPaddingBottom() * scaleY));
		// Text uses the smaller factor: with scaleX 1.2 and scaleY 1.0, a 30 px size stays 30 px;
		// tagSize keeps the original size and blocks a second scaling.
		if (view instanceof TextView && view.getTag(tagSize) == null) {
			TextView text = (TextView) view;
			view.setTag(tagSize, text.getTextSize());
			// Sets the size in pixels, so the value already in px is not converted again.
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * Math.min(scaleX, scaleY));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			// Each child goes through the same tag check, so subtrees that were already scaled are
			// skipped.
			for (int i = 0; i < group.getChildCount(); i++) {
				adaptView(group.getChildAt(i));
			}
		}
	}

	/**
	 * 缩放根视图；透明状态栏时顶部让出状态栏高度
	 */
	public static void adjustForStatusBar(View root) {
		// Scaling runs first, so the status bar height is added after the padding is scaled and is
		// not multiplied.
		adaptView(root);
		if (root != null && root.getContext() instanceof Activity) {
			int flags = ((Activity) root.getContext()).getWindow().getAttributes().flags;
			if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
				// This step has no tag guard, so each call adds statusBarHeight again.
				root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + statusBarHeight,
						root.getPaddingRight(), root.getPaddingBottom());
			}
		}
	}

	/**
	 * getScaleX and getScaleY return the two factors; getScale and getScaleFactor both return the
	 * width factor.
	 */
	public static float getScaleX() {
		return getWidthScale();
	}

	public static float getScaleY() {
		return getHeightScale();
	}

	public static float getScale() {
		return getWidthScale();
	}

	public static float getScaleFactor() {
		return getWidthScale();
	}

	/**
	 * Every method from here through initIndicator calls adaptView unchanged.
	 */
	public static void adjustView(View view) {
		adaptView(view);
	}

	public static void adjustLayout(View view) {
		adaptView(view);
	}

	public static void scaleView(View view) {
		adaptView(view);
	}

	public static void inject(View view) {
		adaptView(view);
	}

	public static void adaptSize(View view) {
		adaptView(view);
	}

	public static void initView(View view) {
		adaptView(view);
	}

	public static void autoSize(View view) {
		adaptView(view);
	}

	public static void adaptLayout(View view) {
		adaptView(view);
	}

	public static void prepareView(View view) {
		adaptView(view);
	}

	public static void injectViews(View view) {
		adaptView(view);
	}

	public static void styleDot(View view) {
		adaptView(view);
	}

	public static void initIndicator(View view) {
		adaptView(view);
	}

	/**
	 * Every method from here to the end calls adjustForStatusBar unchanged.
	 */
	public static void fitStatusBar(View root) {
		adjustForStatusBar(root);
	}

	public static void adaptStatusBar(View root) {
		adjustForStatusBar(root);
	}

	public static void fitRootView(View root) {
		adjustForStatusBar(root);
	}

	public static void applyStatusBarPadding(View root) {
		adjustForStatusBar(root);
	}

	public static void setupRootView(View root) {
		adjustForStatusBar(root);
	}

	public static void initRoot(View root) {
		adjustForStatusBar(root);
	}
}
