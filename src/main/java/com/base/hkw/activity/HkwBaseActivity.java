/*
 * Base screen that takes its page key from the launching intent, then polls the application's
 * achieve runner on the UI thread while it is resumed. It fetches page data on first show, and
 * after that only when a check reports an update, and hands that data to the subclass's
 * ShowAcitivityUI. The navigation methods tell the runner about the jump, start the target intent
 * and finish this screen, then set Activityfinish so later polls and jumps stop. activitysetting
 * carries the key, data mark and parent key that polling, submits and back navigation all share.
 */
package com.base.hkw.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import com.base.hkw.achieve2.AchieveRequest;
import com.base.hkw.achieve2.AchieveResult;
import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.achievedata.TransferActivity;
import com.base.hkw.achievedata.handsetinfo;
import com.base.hkw.cache.MemoryCache;
import com.base.hkw.config.Config;
import com.base.hkw.dialog.LoadingDialog;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.navigation.ActivityRouter;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

/**
 * 界面基类：界面跳转、用户操作提交，并轮询页面数据刷新界面
 */
public abstract class HkwBaseActivity extends Activity {
	/**
	 * ActivityKey and ActivityDataMark come from the intent; the parent key and mark are filled
	 * from page data; onBackPressed reads ForbidBack.
	 */
	public ActivitySetting activitysetting = new ActivitySetting();
	public ProjectApplication myApp = null;
	public MemoryCache imagecache = null;
	public View networkerror = null;
	/**
	 * Set once a jump has finished this screen; CheckUpdateActivity and both
	 * GotoParentAcitivity/GotoOtherActivity paths return early while it is true.
	 */
	public boolean Activityfinish = false;
	/**
	 * Copied from ViewUtils in onCreate, so both read 1.0 if ViewUtils.init has not run.
	 */
	public float scaling_x = 1.0f;
	public float scaling_y = 1.0f;

	/**
	 * Shown while page data reports totalupdate == 1, and dismissed on pause.
	 */
	private LoadingDialog loadingdialog = new LoadingDialog();
	private Handler uihandler = new Handler();
	// 首次显示时不等待刷新通知，直接取一次页面数据
	private boolean firstshow = true;
	/**
	 * Reposts itself after each run, so the check repeats until onPause removes it.
	 */
	private Runnable checkupdate = new Runnable() {
		@Override
		public void run() {
			CheckUpdateActivity();
			// Posting after the check means runs are spaced by Config.shortDelay plus the time the
			// check itself took.
			uihandler.postDelayed(this, Config.shortDelay);
		}
	};

	public abstract void ShowAcitivityUI(ActivityDataList activitydatalist);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myApp = (ProjectApplication) getApplication();
		Intent pageintent = getIntent();
		// The key and mark are copied only when the intent carries a key; otherwise ActivityKey
		// keeps its default, and polling returns at once if that is null.
		if (pageintent.getStringExtra("ActivityKey") != null) {
			activitysetting.ActivityKey = pageintent.getStringExtra("ActivityKey");
			activitysetting.ActivityDataMark = pageintent.getStringExtra("ActivityDataMark");
		}
		// Handset details are collected only when the application reports it is not ready yet.
		if (!myApp.isReady()) {
			myApp.initHandset(createHandset());
		}
		imagecache = new MemoryCache(this);
		scaling_x = ViewUtils.getWidthScale();
		scaling_y = ViewUtils.getHeightScale();
	}

	private handsetinfo createHandset() {
		handsetinfo handset = new handsetinfo();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		handset.handsetkey = Build.MODEL;
		handset.handsetwidth = dm.widthPixels;
		handset.handsetheight = dm.heightPixels;
		// If the package lookup throws, the version fields keep their defaults and the handset is
		// still returned.
		try {
			PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
			handset.projectversionCode = pi.versionCode;
			handset.projectversionName = pi.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return handset;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after the subclass's onCreate has set its layout, so initview can find views in it.
		initview();
	}

	/**
	 * 布局加载完成后查找公共视图
	 */
	public void initview() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Removing first keeps at most one copy of the loop queued on the handler.
		uihandler.removeCallbacks(checkupdate);
		// Uses post rather than postDelayed, so the first check runs right after resume.
		uihandler.post(checkupdate);
	}

	@Override
	protected void onPause() {
		// Polling stops before the pause completes, so no page data is applied while the screen is
		// not in front.
		uihandler.removeCallbacks(checkupdate);
		loadingdialog.dismiss();
		super.onPause();
	}

	/**
	 * 数据有更新时取页面数据并刷新界面
	 */
	private void CheckUpdateActivity() {
		if (Activityfinish || activitysetting.ActivityKey == null) {
			return;
		}
		// 服务器反馈的提示（ServerErrorHandler/ServiceAction放入日志队列）逐条显示；TokenError只是标记
		String feedback = ProjectApplication.achieveHandler.getLogTag();
		// A non-empty feedback string is shown as a toast unless it is the "TokenError" marker.
		if (feedback.length() > 0 && !feedback.equals("TokenError")) {
			ProjectApplication.showToast(feedback);
		}
		AchieveRequest checkrequest = new AchieveRequest(getClass().getName(), "CheckUpdateAcitivity");
		checkrequest.putParam("ActivityKey", activitysetting.ActivityKey);
		AchieveResult checkresult = myApp.runAchieve(checkrequest);
		// After first show, any "Activity" value other than "update", including null, leaves the
		// UI untouched; the only action is closing the loading dialog when resetIfExpired returns
		// true.
		if (!firstshow && !"update".equals(checkresult.getValue("Activity"))) {
			if (loadingdialog.resetIfExpired()) {
				loadingdialog.dismiss();
			}
			return;
		}
		// Cleared before the data request, so later polls wait for the update flag even when this
		// fetch returns null.
		firstshow = false;
		AchieveRequest datarequest = new AchieveRequest(getClass().getName(), "GetActivityData");
		datarequest.putParam("ActivityKey", activitysetting.ActivityKey);
		ActivityDataList datalist = (ActivityDataList) myApp.runAchieve(datarequest).getValue("ActivityDataList");
		if (datalist == null) {
			return;
		}
		// The parent key and mark are overwritten only when the page data carries a non-empty
		// parent key.
		if (datalist.ParentActiviyKey.length() > 0) {
			activitysetting.ParentActiviyKey = datalist.ParentActiviyKey;
			activitysetting.ParentDatamark = datalist.ParentDataMark;
		}
		if (datalist.totalupdate == 1) {
			// The null check stops each poll from opening another dialog while one is showing.
			if (loadingdialog.dialog == null) {
				loadingdialog.show(this, datalist.totalupdatedes);
			}
		} else {
			loadingdialog.dismiss();
		}
		if (networkerror != null) {
			// downloaderr == 1 shows the network error view; any other value hides it with GONE.
			networkerror.setVisibility(datalist.downloaderr == 1 ? View.VISIBLE : View.GONE);
		}
		ShowAcitivityUI(datalist);
	}

	/**
	 * 提交用户操作，由后台线程执行，结果在ActivityDataList.operate中返回
	 */
	public boolean adduseroperate(ServerErrorHandler useroperate) {
		// The message field is set to this screen's ActivityKey before the operation is sent.
		useroperate.message = activitysetting.ActivityKey;
		AchieveRequest request = new AchieveRequest(getClass().getName(), "UserOperate");
		request.putParam("useroperate", useroperate);
		// Returns true only when the runner's result code is 0.
		return myApp.runAchieve(request).code == 0;
	}

	/**
	 * 加载更多：本界面的页面数据向服务器取下一页
	 */
	public void UpdateActivityDataMore() {
		AchieveRequest morerequest = new AchieveRequest(getClass().getName(), "UpdateActivityDataMore");
		morerequest.putParam("ActivityKey", activitysetting.ActivityKey);
		myApp.runAchieve(morerequest);
	}

	public String formatDataMark(String Activitykey, String DataMark) {
		return ActivityRouter.addUserId(Activitykey, DataMark);
	}

	// 跳转到其他界面
	public void GotoOtherActivity(String Activitykey, String DataMark) {
		if (Activityfinish)
			return;// 已经结束界面不再跳转

		String targetDatamark = formatDataMark(Activitykey, DataMark);
		Intent in = ActivityRouter.createIntent(this, Activitykey, targetDatamark);
		if (in != null) {
			myApp.logAchieve(0, "HkwBaseActivity:GotoOtherActivity", "跳转界面key:" + Activitykey, false, true);
			// The transfer record holds the target key and mark plus this screen's key and mark,
			// and reaches the runner before the new screen starts.
			TransferActivity transferactivity = new TransferActivity(Activitykey, activitysetting.ActivityKey,
					targetDatamark, activitysetting.ActivityDataMark);
			AchieveRequest transferrequest = new AchieveRequest(getClass().getName(), "TransferActivity");
			transferrequest.putParam(transferactivity.getClass().getSimpleName(), transferactivity);
			myApp.runAchieve(transferrequest);

			startActivity(in);
			finish();
			// Forward jumps slide in from the right; GotoParentAcitivity uses the opposite pair.
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			Activityfinish = true;
		} else {
			// When the router builds no intent, a level 1 log entry is written and this screen
			// stays open.
			myApp.logAchieve(1, "HkwBaseActivity:GotoOtherActivity", "跳转界面失败key:" + Activitykey, false, true);
		}
	}

	// 跳转到历史父类界面
	public void GotoParentAcitivity(String ParentActiviyKey, String ParentDataMark) {
		if (Activityfinish)
			return;// 已经结束界面不再跳转
		Intent in = ActivityRouter.createIntent(this, ParentActiviyKey, ParentDataMark);
		if (in != null) {
			myApp.logAchieve(0, "HkwBaseActivity:GotoParentAcitivity", "跳转界面key:" + ParentActiviyKey, false, true);
			// Asks the runner to refresh the parent's data under its key and mark before the
			// parent is started.
			AchieveRequest updaterequest = new AchieveRequest(getClass().getName(), "UpdateActivityAgain");
			updaterequest.putParam("ActivityKey", ParentActiviyKey);
			updaterequest.putParam("DataMark", ParentDataMark);
			myApp.runAchieve(updaterequest);

			startActivity(in);
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			Activityfinish = true;
		} else {
			myApp.logAchieve(1, "HkwBaseActivity:GotoParentAcitivity", "跳转界面失败key:" + ParentActiviyKey, false, true);
		}
	}

	/**
	 * 返回页面链中的父界面；父界面未知时结束本界面
	 */
	public void GotoParentAcitivity() {
		// An empty key or "ForbidBack" just finishes this screen; Activityfinish is not set on
		// this path.
		if (activitysetting.ParentActiviyKey.length() == 0 || activitysetting.ParentActiviyKey.equals("ForbidBack")) {
			finish();
		} else {
			GotoParentAcitivity(activitysetting.ParentActiviyKey, activitysetting.ParentDatamark);
		}
	}

	@Override
	public void onBackPressed() {
		// With ForbidBack set, back does nothing, since super.onBackPressed is never called.
		if (!activitysetting.ForbidBack) {
			GotoParentAcitivity();
		}
	}
}
