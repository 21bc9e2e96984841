package com.ralrinia.drugstore.activity;

import android.support.v4.view.bs;

/**
 * 拼团详情页翻页监听
 */
class GrouponPageChangeListener implements bs {
    
    /** 父窗口对象实例 */
    final GrouponDetailsActivity activity;
    
    /**
     * @param activity 拼团详情窗口
     */
    GrouponPageChangeListener(GrouponDetailsActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Only this callback has an effect: it passes the index straight to selectIndicator. The other
     * two ignore their arguments.
     */
    @Override
    public void a(int index) {
        activity.selectIndicator(index);
    }
    
    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        
    }
    
    @Override
    public void b(int state) {
        
    }
    
}
