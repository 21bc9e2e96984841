/*
 * Shows the page's go-to-top button once the web view has scrolled past a scaled threshold from
 * the top, and hides it otherwise.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.View;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.activity.view.OnScrollChangedListener;

class GraphicScrollListener implements OnScrollChangedListener {
	final ProductGraphicPage page;
	
	GraphicScrollListener(ProductGraphicPage page) {
		this.page = page;
	}
	
	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The threshold grows with the screen scale: with a scale factor of 1.5, the button
		// appears once t exceeds 960.
		if(t > 640.0F*ViewUtils.getScaleFactor()){
			page.gotoTopImage.setVisibility(View.VISIBLE);
		} else {
			page.gotoTopImage.setVisibility(View.GONE);
		}
	}
}
