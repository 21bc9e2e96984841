/*
 * Scroll listener for the chronic disease list. It toggles the back-to-top image and forwards both
 * scroll callbacks to the activity's imageOptions when that is set.
 */
package com.ralrinia.drugstore.activity;

import android.view.View;
import android.widget.AbsListView;

class ChronicScrollListener implements AbsListView.OnScrollListener {
    /** 父窗口实例*/
    final ChronicDiseaseActivity activity;

    /**
     * @param activity 慢病药品列表窗口
     */
    ChronicScrollListener(ChronicDiseaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    	// imageOptions may be null, and forwarding is simply skipped in that case.
    	if (activity.imageOptions != null) {
    		activity.imageOptions.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    	}
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    	// 停止滚动且已离开顶部时显示返回顶部按钮，否则隐藏
    	if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
    			&& view.getFirstVisiblePosition()  > 1){  
			// Example: stopping with position 2 as the first visible item shows the image.
			// Stopping at 0 or 1, or any non-idle state, hides it.
			activity.gotoTopImage.setVisibility(View.VISIBLE);
		}
		else{
			activity.gotoTopImage.setVisibility(View.GONE);  
		}
    	
    	if (activity.imageOptions != null) {
    		activity.imageOptions.onScrollStateChanged(view, scrollState);
    	}
    }
}
