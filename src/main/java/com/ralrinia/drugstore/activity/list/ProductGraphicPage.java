/*
 * Shows a product's rich-text description in a web view with a title bar and a go-to-top button.
 * initViews scales the layout and wires the back, more and go-to-top buttons. initEvents hooks the
 * scroll listener that toggles go-to-top. initData hides that button, configures the web view and
 * loads an empty page. loadContent wraps a caller's HTML fragment in a minimal page, so it needs
 * the web view that initViews finds.
 */
package com.ralrinia.drugstore.activity.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.view.WebViewExtend;

public class ProductGraphicPage extends OrderItemBase {

	private TextView titleBackText;
	private ImageView titleBackImage;
	private ImageView titleSearchImage;
	private ImageView titleMoreImage;
	/**
	 * Left package-private so GraphicScrollListener can change its visibility directly.
	 */
	ImageView gotoTopImage;
	private WebViewExtend webView;
	
	public ProductGraphicPage(Context context, ViewGroup parentView) {
		super(context, parentView, R.layout.product_detail_graphic);
	}

	/**
	 * The annotation silences lint's new-API warning for setDisplayZoomControls, which the SDK
	 * check below guards at runtime.
	 */
	@SuppressLint("NewApi")
	private void configureWebView(WebView webView) {
		webView.getSettings().setJavaScriptEnabled(true);//支持js
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口，如window.open()，默认为false
		webView.getSettings().setBuiltInZoomControls(true);//是否可缩放，默认false
		
		webView.getSettings().setUseWideViewPort(true);	//支持viewport
		webView.getSettings().setLoadWithOverviewMode(true);
		
		webView.getSettings().setDefaultTextEncodingName("utf-8");	//设置编码格式
		// Devices older than Honeycomb skip this call; zoom stays enabled on newer devices while
		// the on-screen buttons are hidden.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				webView.getSettings().setDisplayZoomControls(false);	//隐藏webview缩放按钮
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Both clients receive this page, so their callbacks can reach its views.
		webView.setWebViewClient(new GraphicWebViewClient(this));
		webView.setWebChromeClient(new GraphicChromeClient(this));//辅助WebView处理Javascript的对话框,网站图标,网站标题,加载进度等

		webView.getSettings().setSupportZoom(true);    //支持缩放，默认为true
		webView.getSettings().setSupportMultipleWindows(true);
		webView.getSettings().setAppCacheEnabled(true);//开启 Application Caches 功能  
		webView.getSettings().setDatabaseEnabled(true);		//开启 database storage 功能  
		webView.getSettings().setDomStorageEnabled(true);		//开启 DOM storage 功能  
		webView.requestFocus();
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);// 设置滚动条样式
	}

	@Override
	public void initViews() {
		View root = findViewById(R.id.graphic_root);
		ViewUtils.scaleView(root);
		
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
		titleSearchImage = (ImageView) findViewById(R.id.titlebar_image_search);
		titleMoreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		
		titleBackText.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);
		// titleSearchImage gets no listener, so taps on it are not handled here.
		titleMoreImage.setOnClickListener(this);
		
		gotoTopImage = (ImageView)findViewById(R.id.graphic_gototop);
		gotoTopImage.setOnClickListener(this);
		
		webView = (WebViewExtend)findViewById(R.id.graphic_web);
	}
	
	public void loadContent(String content) {
		StringBuilder builder = new StringBuilder();
		// The fragment is inserted as is, without escaping, inside a centered div.
		builder.append("<html><body><div align=\"center\">");
		builder.append(content);
		builder.append("</body></html>");
		// Loaded with a base URL so the string is read as plain HTML in UTF-8, not as
		// URL-encoded data.
		webView.loadDataWithBaseURL(null, builder.toString(), "text/html", "UTF-8", null);
	}

	@Override
	public void initEvents() {
		// This listener is what shows go-to-top once the user scrolls down.
		webView.setOnCustomScroolChangeListener(new GraphicScrollListener(this));
	}

	@Override
	public void initData() {
		// Hidden at start; only the scroll listener shows it again.
		gotoTopImage.setVisibility(View.GONE);
		configureWebView(webView);
		// The page stays empty until loadContent supplies content.
		webView.loadData("", "text/html", "utf-8");
	}

	@Override
	public void onClick(View v) {
		// Back hides this page through setVisible(false). titleMoreImage has a listener but no
		// branch here, so its taps do nothing.
		if (v == titleBackText || v == titleBackImage) {		
			// 返回
			setVisible(false);
		} 
		if (v == gotoTopImage) {
			//webview滚动到顶部
			webView.pageUp(true);
		}
	}
	


}
