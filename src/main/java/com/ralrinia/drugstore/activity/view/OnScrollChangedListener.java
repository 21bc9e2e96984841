/*
 * Callback that WebViewExtend forwards its scroll changes to, with the new and old horizontal and
 * vertical offsets.
 */
package com.ralrinia.drugstore.activity.view;

public interface OnScrollChangedListener {
	public void onScrollChanged(int l, int t, int oldl, int oldt);
}
