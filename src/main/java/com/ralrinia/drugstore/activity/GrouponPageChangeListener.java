/*
 * Keeps the group-buy detail screen's page indicator in step with its ViewPager.
 */
package com.ralrinia.drugstore.activity;

import android.support.v4.view.ViewPager;

/**
 * 拼团详情页翻页监听
 */
class GrouponPageChangeListener implements ViewPager.OnPageChangeListener {
    
    /** 父窗口对象实例 */
    final GrouponDetailsActivity activity;
    
    /**
     * @param activity 拼团详情窗口
     */
    GrouponPageChangeListener(GrouponDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPageSelected(int index) {
        // Fires for both swipes and programmatic page changes, so the indicator follows either.
        // Scroll progress and state changes need no handling.
        activity.selectIndicator(index);
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
        
    }
    
}
