/*
 * Hosts four tabs, built as HomeActivity, ClassifyActivity, ShoppingCartActivity and
 * PersonCenterActivity for the keys "AKEY_Home", "AKEY_Classify", "AKEY_MainShoppingCart" and
 * "AKEY_PersonCenter". setListeners creates the MainTabController, initTabs selects the tab index
 * that matches the activity's own key, and GetViewFromKey builds the child view for a requested
 * key. Results go to ShowTabView first. After that, any result that names a target key triggers
 * navigation to that activity.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activity.TabChildView;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.home.ClassifyActivity;
import com.ralrinia.drugstore.activity.home.HomeActivity;
import com.ralrinia.drugstore.activity.home.PersonCenterActivity;
import com.ralrinia.drugstore.activity.home.ShoppingCartActivity;
import com.ralrinia.drugstore.activity.list.MainTabController;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends RalriniaTabBaseActivity {
	//tab控制器
	private MainTabController tabController;

	@Override
	public void ShowAcitivityUI(ActivityDataList res) {
		this.ShowTabView(res);

		// 主要针对内部跳转外部或者跳转父窗口
		for (BaseActivityShowData item : (List<BaseActivityShowData>) res.Datalist) {
			BaseActivityData page = item.showdata;
			if (page != null) {
				//判断是否有外部跳转条件或者跳转父视图
				if (page.TrantoOtherActivitykey.length()>0){
					this.GotoOtherActivity(page.TrantoOtherActivitykey, page.TrantoOtherActivityDatamark);
				}
			}
		}

	}

	@Override
	public void loadData() {
	}

	@Override
	public void setListeners() {
		//初始化 tabController 对象
		tabController = new MainTabController(this);
		// initTabs checks tabController for null, so tab selection does nothing until this has
		// run.
		tabController.setSelectionListener(new MainTabSelectListener(this));
	}

	@Override
	public void initTabs() {
		// Maps the activity's own key to a tab index: home 0, classify 1, shopping cart 2, person
		// center 3. Any other key selects nothing.
		if(activitysetting.ActivityKey != null){
			String key = activitysetting.ActivityKey;
			if(key.equals("AKEY_Home")){
				if (tabController != null) {
					tabController.selectTab(0);
				}
			}else{
				if(key.equals("AKEY_Classify")){
					if (tabController != null) {
						tabController.selectTab(1);
					}
				}else{
					if(key.equals("AKEY_MainShoppingCart")){
						if (tabController != null) {
							tabController.selectTab(2);
						}
					}else{
						if(key.equals("AKEY_PersonCenter")){
							if (tabController != null) {
								tabController.selectTab(3);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public boolean checkcontaintab(String keyvalue) {
		// True exactly for the four keys that GetViewFromKey can build a view for.
		if(keyvalue.equals("AKEY_Home")||keyvalue.equals("AKEY_Classify")||keyvalue.equals("AKEY_MainShoppingCart")||keyvalue.equals("AKEY_PersonCenter")){
			return true;
		}
		return false;
	}

	@Override
	protected TabChildView GetViewFromKey(String ActivityKey) {
		// Stays null for any key outside the four tabs, and that null is returned.
		TabChildView mChild = null;
		if (ActivityKey.equals("AKEY_Home")) {
			List<String> ActivityKeylist = new ArrayList<String>();
			ActivityKeylist.add(ActivityKey);
			// Selects the tab for activitysetting.ActivityKey, not for the key being built. Each
			// branch does this before creating its view.
			this.initTabs();
			// The child gets a one-element key list holding its own key, plus this activity's
			// imagecache, scaling_x and scaling_y.
			mChild = new HomeActivity(R.layout.main_home,
					ActivityKeylist, MainActivity.this, this.imagecache,
					scaling_x, scaling_y);
		}else{
			if (ActivityKey.equals("AKEY_Classify")) {
				List<String> ActivityKeylist = new ArrayList<String>();
				ActivityKeylist.add(ActivityKey);
				this.initTabs();
				mChild = new ClassifyActivity(
						R.layout.main_classify, ActivityKeylist,
						MainActivity.this, this.imagecache, scaling_x,
						scaling_y);
			}else{
				if (ActivityKey.equals("AKEY_MainShoppingCart")) {
					List<String> ActivityKeylist = new ArrayList<String>();
					ActivityKeylist.add(ActivityKey);
					this.initTabs();
					mChild = new ShoppingCartActivity(
							R.layout.main_shopping_cart, ActivityKeylist,
							MainActivity.this, this.imagecache, scaling_x,
							scaling_y);
				}else{
					if (ActivityKey.equals("AKEY_PersonCenter")) {
						List<String> ActivityKeylist = new ArrayList<String>();
						ActivityKeylist.add(ActivityKey);
						this.initTabs();
						mChild = new PersonCenterActivity(
								R.layout.main_person_center,
								ActivityKeylist, MainActivity.this,
								this.imagecache, scaling_x, scaling_y);
					}
				}
			}
		}
		return mChild;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_main);
	}
	
}
