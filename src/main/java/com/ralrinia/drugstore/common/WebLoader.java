/*
 * Wraps one WebView with JavaScript and UTF-8 default encoding switched on. It remembers the last
 * URL passed to load so that reload can repeat it, and destroy ends the view, after which the
 * wrapper must not be used.
 */
package com.ralrinia.drugstore.common;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 在指定WebView中加载网址，记住最后一次的网址以便重新加载
 */
public class WebLoader {
	private WebView webView;
	private String url;

	public WebLoader(WebView webView, Context context) {
		this.webView = webView;
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
	}

	/**
	 * 页面加载过程的回调
	 */
	public void setCallback(WebViewClient callback) {
		webView.setWebViewClient(callback);
	}

	public void load(String url) {
		// The URL is stored before loading, so reload repeats this address even if loading it
		// fails.
		this.url = url;
		webView.loadUrl(url);
	}

	/**
	 * 重新加载最后一次的网址；还没有加载过时不做任何事
	 */
	public void reload() {
		if (url != null) {
			webView.loadUrl(url);
		}
	}

	public void destroy() {
		// Loading is stopped before the WebView is destroyed; after this call neither the view nor
		// this wrapper may be used.
		webView.stopLoading();
		webView.destroy();
	}
}
