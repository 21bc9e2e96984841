/*
 * Chrome client for the product graphic page's web view. Each override only calls the
 * WebChromeClient default, so progress, icon and title events are not acted on here.
 */
package com.ralrinia.drugstore.activity.list;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class GraphicChromeClient extends WebChromeClient {
	final ProductGraphicPage page;
	
	GraphicChromeClient(ProductGraphicPage page) {
		this.page = page;
	}
	
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}
	
	@Override
	public void onReceivedIcon(WebView view, Bitmap icon) {
		super.onReceivedIcon(view, icon);
	}
	
	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}
}
