/*
 * Shows the owner's go-to-top button only when the comment list has come to rest with its first
 * visible position beyond 10. Any other scroll state, or a list near the top, hides it.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.View;
import android.widget.AbsListView;

//事件监听类，负责处理滚动事件
class AppraiseScrollListener implements AbsListView.OnScrollListener {
	final AppraiseView owner;
	
	AppraiseScrollListener(AppraiseView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE
				&& view.getFirstVisiblePosition() > 10) {
			owner.gotoTopImage.setVisibility(View.VISIBLE);
		} else {
			owner.gotoTopImage.setVisibility(View.GONE);
		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}
}
