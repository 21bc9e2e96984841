/*
 * Activity that hosts TabChildView pages in one FrameLayout and switches between them by activity
 * key. Each navigation call first logs the jump and sends a request through the application. If
 * checkcontaintab says the key belongs to this host, it updates activitysetting and swaps the page
 * in place; otherwise it starts a new activity and finishes this one. Once Activityfinish is set,
 * later navigation calls return at once. Back presses go to the current page first, then need two
 * presses within two seconds to exit.
 */
package com.base.hkw.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.base.hkw.achieve2.AchieveRequest;
import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.achievedata.TransferActivity;
import com.base.resources.PrimaryResourceIds;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.navigation.ActivityRouter;
import com.ralrinia.drugstore.R;

// 界面管理器
public abstract class TabbaseActivity extends HkwBaseActivity {
	FrameLayout tabviewgroup = null;
	TabChildView showview = null;

	protected abstract TabChildView GetViewFromKey(String Activitykey);
	
	public abstract boolean checkcontaintab(String key);
	
	/**
	 * Keeps the current page if its key list holds the current key; otherwise it builds one with
	 * GetViewFromKey and replaces the container contents. The first page is added without clearing
	 * the container. Nothing is added until initview has found the container, but the
	 * network-error view is hidden and the image cache cleared in every case.
	 */
	protected void showtabview() {
		if (tabviewgroup != null) {
			if (showview == null) {
				showview = GetViewFromKey(activitysetting.ActivityKey);
				tabviewgroup.addView(showview.view);
			} else if (!showview.ActivityKeyList
					.contains(activitysetting.ActivityKey)) {
				showview = GetViewFromKey(activitysetting.ActivityKey);
				tabviewgroup.removeAllViews();
				tabviewgroup.addView(showview.view);
			}
		}
		
		if(networkerror!=null)
			networkerror.setVisibility(View.GONE);
		
		if(imagecache!=null)
			imagecache.clear();
	}

	/**
	 * Data is drawn only when the current page serves the current key, so a page already replaced
	 * by another key receives nothing.
	 */
	public void ShowTabView(ActivityDataList activitydatalist) {
		if (showview != null) {
			if (showview.ActivityKeyList.contains(activitysetting.ActivityKey)) {
				showview.ShowAcitivityUI(activitydatalist);
			}
		}
	}

	// 传入数据
	public void TranDataToTab(Object data) {
		if (showview != null) {
			showview.GetDataFromActivity(data);
		}
	}
	

	// 跳转到其他界面
	@Override
	public void GotoOtherActivity(String Activitykey, String DataMark) {
		if (Activityfinish)
			return;// 已经结束界面不再跳转

		// The formatted mark is used for the intent and the transfer record, and it becomes the
		// new settings mark on an in-place switch.
		String targetDatamark = formatDataMark(Activitykey, DataMark);
		Intent in = ActivityRouter.createIntent(this, Activitykey,
				targetDatamark);
		if (in != null) {
			myApp.logAchieve(0, "HkwBaseActivity:GotoOtherActivity",
					"跳转界面key:" + Activitykey, false, true);
			// 记录页面之间的传输数据
			TransferActivity transferactivity = new TransferActivity(
					Activitykey, activitysetting.ActivityKey, targetDatamark,
					activitysetting.ActivityDataMark);
			AchieveRequest transferrequest = new AchieveRequest(getClass()
					.getName(), "TransferActivity");
			transferrequest.putParam(transferactivity.getClass()
					.getSimpleName(), transferactivity);
			myApp.runAchieve(transferrequest);

			// Keys outside this host need a new activity. The slide animation is set after
			// startActivity and finish so that it applies to this transition.
			if(!checkcontaintab(Activitykey)){
				startActivity(in);
				finish();
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_left);
				// Set after finish, so any navigation call made while this activity closes returns
				// early.
				Activityfinish = true;
			}
			else
			{
				// In-place switch: the settings change first, because showtabview reads
				// activitysetting.ActivityKey to pick the page.
				activitysetting.ActivityKey = Activitykey;
				activitysetting.ActivityDataMark = targetDatamark;
				if(imagecache!=null)
					imagecache.clear();
				showtabview();
			}
		} else {
			myApp.logAchieve(1, "HkwBaseActivity:GotoOtherActivity",
					"跳转界面失败key:" + Activitykey, false, true);
		}

	}

	// 跳转到历史父类界面
	public void GotoParentAcitivity(String ParentActiviyKey,String ParentDataMark) {
		// Unlike GotoOtherActivity, the parent mark is used as given without formatDataMark. It
		// also sends an UpdateActivityAgain request carrying the parent key and mark in place of a
		// transfer record.
		if (Activityfinish)
			return;// 已经结束界面不再跳转
		Intent in = ActivityRouter.createIntent(this, ParentActiviyKey, ParentDataMark);
		if (in != null) {
			myApp.logAchieve(0,
					"HkwBaseActivity:GotoParentAcitivity", "跳转界面key:"
							+ ParentActiviyKey, false, true);
			AchieveRequest updaterequest = new AchieveRequest(getClass()
					.getName(), "UpdateActivityAgain");
			updaterequest.putParam("ActivityKey", ParentActiviyKey);
			updaterequest.putParam("DataMark",ParentDataMark);
			myApp.runAchieve(updaterequest);

			if(!checkcontaintab(ParentActiviyKey)){
				startActivity(in);
				finish();
				// Uses the reverse slide from GotoOtherActivity, so going back to a parent
				// animates the other way.
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
				Activityfinish = true;
			}
			else
			{
				activitysetting.ActivityKey = ParentActiviyKey;
				activitysetting.ActivityDataMark = ParentDataMark;
				if(imagecache!=null)
					imagecache.clear();
				showtabview();
			}
		} else {
			myApp.logAchieve(1,
					"HkwBaseActivity:GotoParentAcitivity", "跳转界面失败key:"
					+ ParentActiviyKey, false, true);
		}
	}
	
	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * that reaches the check shows the toast.
	 */
	private long mExitTime;
	@Override
	public void onBackPressed() {
		if (showview!= null&&showview.onBackPressed())
			return;
		
		// Example: a press at t=10000 shows the toast and stores 10000. A second press at 11500 is
		// 1500 ms later and finishes the activity; at 12500 it would be 2500 ms later and show the
		// toast again. A gap of exactly 2000 ms also finishes.
		if ((System.currentTimeMillis() - mExitTime) > 2000)
		{
			ProjectApplication.showToast("再按一次退出");
			mExitTime = System.currentTimeMillis();
		}
		else
		{
			finish();
		}
	}
	
	@Override
	public void initview(){
		super.initview();
		// The container is looked up after the base initview; while it is null, showtabview adds
		// no page.
		tabviewgroup = (FrameLayout) findViewById(PrimaryResourceIds.res0x7f0800f9);
	}
}
