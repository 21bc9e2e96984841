/*
 * Shows web content in a WebView, with loading handed to a WebLoader that reports back through a
 * WebViewCallback. initViews looks up the views and registers clicks, initData builds the loader,
 * and updateViews passes it the value from activitysetting. The cancel and back buttons close the
 * screen, and the reload button retries.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.WebLoader;

public class WebActivity extends BaseRalriniaActivity {


	WebView webView;
	ProgressBar progressBar;
	View errorView;
	private View reloadButton;
	private View cancelButton;
	private View backButton;
	private TextView titleText;
	private WebLoader webLoader;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		
		
	}
	
	@Override
	public void initViews() {

		backButton = this.findViewById(R.id.btn_back);
		titleText = (TextView) this.findViewById(R.id.titlebar_text_title);

        progressBar =  (ProgressBar) this.findViewById(R.id.web_progressbar);
        webView =  (WebView) this.findViewById(R.id.web_view);
		errorView =  this.findViewById(R.id.web_view_error);


		this.cancelButton =findViewById( R.id.web_view_cancel);
		this.reloadButton = findViewById( R.id.web_view_reload);
		
		// This activity is the listener for all three buttons, so onClick tells them apart by
		// reference.
		cancelButton.setOnClickListener(this);
		reloadButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
	}


	@Override
	public void initData() {
		
		webLoader = new WebLoader(webView, this);
		webLoader.setCallback(new WebViewCallback(this));
		
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList activitys) {
		
    }

	@Override
	public void updateViews() {

		// The data mark value is passed unchanged to the loader, which must already have been
		// created in initData.
		String dataMarkValue = activitysetting.getDataMarkValue();
		webLoader.load(dataMarkValue);
	}

	@Override
	public void onClick(View v) {
		// A clicked view matches at most one of these checks, so the second if never runs after
		// finish here.
		if(v == cancelButton || v == backButton){
			finish();
		}
		if(v == reloadButton){
			// hide the error view and retry loading the page
			webView.setVisibility(View.VISIBLE);
			errorView.setVisibility(View.INVISIBLE);
			// The loader is set only in initData, hence the null check.
			if(webLoader != null){
				webLoader.reload();
			}			
		}
		
	}
	
	
	@Override
	protected void onDestroy() {
		// The loader exists only after initData runs, so destroy is skipped if the activity
		// closes earlier; it is released before the base class tears down.
		if(webLoader != null){
			webLoader.destroy();
		}		
		super.onDestroy();
	}
	
}
