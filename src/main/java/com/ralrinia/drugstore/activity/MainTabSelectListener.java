/*
 * Maps the selected tab index to a navigation key on the main activity: 0 home, 1 classify, 2
 * shopping cart and 3 person center, each with mark "0".
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.list.TabSelectionListener;

class MainTabSelectListener implements TabSelectionListener {
    /** 父窗口实例 */
    final MainActivity activity;

    /**
     * @param activity 首页
     */
    MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(int newLevel, int oldLevel) {
    	// 首页
    	if(newLevel == 0) {
    		// Only newLevel decides the target. Any index outside 0 to 3 leaves the screen
    		// unchanged.
    		activity.GotoOtherActivity("AKEY_Home", "0");
    	}
    	// 分类
    	else if(newLevel == 1) {
    		activity.GotoOtherActivity("AKEY_Classify", "0");
    	}
    	// 购物车
    	else if(newLevel == 2) {
    		activity.GotoOtherActivity("AKEY_MainShoppingCart", "0");
    	}
    	// 个人中心
    	else if(newLevel == 3) {
    		activity.GotoOtherActivity("AKEY_PersonCenter", "0");
    	}
    }
}
