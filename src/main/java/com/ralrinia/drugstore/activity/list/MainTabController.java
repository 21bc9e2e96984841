/*
 * Wires the main screen's four bottom tabs and tracks which one is selected. The constructor finds
 * each TabView in the activity's tab layout and gives it a title, an icon, a click listener and
 * its index as a tag. A click reads the index back from the tag. For tab 3 without a login, it
 * opens the login screen. Otherwise it notifies the selection listener with the new and old index,
 * then updates the highlight through selectTab.
 */
package com.ralrinia.drugstore.activity.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.base.hkw.activity.HkwBaseActivity;
import com.base.hkw.activity.TabbaseActivity;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.view.TabView;
import com.ralrinia.drugstore.common.UserSession;

/**
 * 控制主页面底部tab的选中和跳转。
 *
 */
public class MainTabController implements View.OnClickListener {

	/**
	 * 底部tab标题。
	 */
	private static final String[] TAB_TITLES = new String[] { 
		"首页",
		"分类",
		"购物车",
		"个人中心",
	};
	
	/**
	 * 底部tab图标。
	 */
	private static final int[] TAB_ICONS = new int[] { 
		R.drawable.tab_first_drawable,
		R.drawable.tab_second_drawable,
		R.drawable.tab_third_drawable,
		R.drawable.tab_forth_drawable,
	};
	
	/**
	 * 底部tab总数量。
	 */
	private int tabCount = 4;
	
	/**
	 * 已选中的tab序号。
	 */
	private int selectedIndex = -1;
	
	/**
	 * 底部tab按钮。
	 */
	private TabView[] tabViews; 
	
	/**
	 * 底部tab选中监听器。
	 */
	private TabSelectionListener selectionListener;
	
	/**
	 * 上下文Activity。
	 */
	private Context context;
	
	public MainTabController(Activity context) {
		this.context = context;
		
		// If the layout has no main_tabview_layout view, root is null and the next line throws
		// NullPointerException.
		View root = context.findViewById(R.id.main_tabview_layout);
		
		tabViews = new TabView[tabCount];
		tabViews[0] = (TabView) root.findViewById(R.id.main_tabview_first);
		tabViews[1] = (TabView) root.findViewById(R.id.main_tabview_second);
		tabViews[2] = (TabView) root.findViewById(R.id.main_tabview_third);
		tabViews[3] = (TabView) root.findViewById(R.id.main_tabview_forth);
		
		for (int i = 0; i < tabCount; i++) {
			tabViews[i].setTabName(TAB_TITLES[i]);
			tabViews[i].setTabIcon(TAB_ICONS[i]);
			
			tabViews[i].setOnClickListener(this);
			// The tag holds the tab's index, which onClick reads back with an Integer cast.
			tabViews[i].setTag(i);
		}
		
		ViewUtils.scaleView(root);
	}
	
	/**
	 * 切换底部tab按钮。
	 * 
	 * @param index
	 */
	public void selectTab(int index) {
		// Re-selecting the current tab does nothing; otherwise only the new tab and the old one
		// are touched. For example, going from 1 to 2 selects tab 2 and deselects tab 1. On the
		// first call, selectedIndex is -1, so only the new tab changes.
		if (index == selectedIndex) {
			return;
		}
		
		for (int i = 0; i < tabCount; i++) {
			if (i == index) {
				tabViews[i].setSelected(true);
			} 
			if (i == selectedIndex) {
				tabViews[i].setSelected(false);
			}
		}
		
		selectedIndex = index;
	}

	/**
	 * 设置底部tab选中监听器。
	 * 
	 * @param listener
	 */
	public void setSelectionListener(TabSelectionListener listener) {
		this.selectionListener = listener;
	}
	
	protected void gotoActivity(String actionKey, String args) {
		// The context is cast to TabbaseActivity when it is one and to HkwBaseActivity otherwise;
		// any other activity type throws ClassCastException.
		if(context instanceof TabbaseActivity){
			((TabbaseActivity)context).GotoOtherActivity(actionKey,args);
		}else{
			((HkwBaseActivity)context).GotoOtherActivity(actionKey,args);
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v instanceof TabView) {
			int index = (Integer) v.getTag();
            // The early return leaves both the selection and the listener untouched, so tab 3
            // stays unselected until a user is logged in.
            if (index == 3) {//判断是否登录
            	if(!UserSession.getInstance().isLoggedIn()){
            		gotoActivity("AKEY_Login","0");
            		return ;
            	}
            }
			// The listener fires before selectTab, so during onTabChanged selectedIndex still
			// holds the old tab, which is also passed as oldSelection. On the very first click,
			// oldSelection is -1.
			if (selectedIndex != index) {
				if (selectionListener != null) {
					selectionListener.onTabChanged(index, selectedIndex);
				}
				selectTab(index);
			}
		}
	}
}
