/*
 * Holds the ProductGraphicPage passed at construction and otherwise keeps every WebViewClient
 * default.
 */
package com.ralrinia.drugstore.activity.list;

import android.webkit.WebViewClient;

/**
 * 图文详情页的WebViewClient：页面内的链接在本WebView中打开
 */
class GraphicWebViewClient extends WebViewClient {
	final ProductGraphicPage page;

	GraphicWebViewClient(ProductGraphicPage page) {
		this.page = page;
	}
}
