/*
 * Shows the owning WebActivity's progressBar when a page starts and hides it with GONE when the
 * page finishes. On a reported load error it makes webView INVISIBLE, so it keeps its space, and
 * shows errorView. It reads all three fields straight from the activity, so they must be assigned
 * before loading starts.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页界面的加载回调：加载中显示进度条，加载失败时隐藏网页并显示错误视图
 */
class WebViewCallback extends WebViewClient {
	/** 父窗口实例 */
	final WebActivity activity;

	WebViewCallback(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		activity.webView.setVisibility(View.INVISIBLE);
		activity.errorView.setVisibility(View.VISIBLE);
	}
}
