/*
 * Scroll listener for the medicine library that shows the back-to-top image only when scrolling
 * stops well below the top. Per-frame scroll callbacks are ignored.
 */
package com.ralrinia.drugstore.activity;

import android.view.View;
import android.widget.AbsListView;

class MedicalScrollListener implements AbsListView.OnScrollListener {
    /** 父窗口实例*/
    final MedicalLibraryActivity activity;

    /**
     * @param activity 药品库窗口
     */
    MedicalScrollListener(MedicalLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    	
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    	// 停止滚动且已离开顶部时显示返回顶部按钮，否则隐藏
    	if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
    			&& view.getFirstVisiblePosition()  > 3){  
			activity.goToTopImage.setVisibility(View.VISIBLE);
		}
		else{
			activity.goToTopImage.setVisibility(View.GONE);  
		}
    }
}
