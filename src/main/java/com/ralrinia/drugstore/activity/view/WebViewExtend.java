package com.ralrinia.drugstore.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that passes each scroll change, after WebView's own handling, to one optional
 * OnScrollChangedListener.
 */
public class WebViewExtend extends WebView {

	public WebViewExtend(Context context) {
		super(context);
	}

	public WebViewExtend(final Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WebViewExtend(final Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Public, and also set through setOnCustomScroolChangeListener. Null means no callback.
	 */
	public OnScrollChangedListener mOnScrollChangedListener;

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (mOnScrollChangedListener != null) {
			mOnScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
		}
	}

	public void setOnCustomScroolChangeListener(OnScrollChangedListener l) {
		this.mOnScrollChangedListener = l;
	}
}
