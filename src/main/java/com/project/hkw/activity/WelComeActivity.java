/*
 * Splash screen that leaves for the AKEY_Home target with argument "0" in two ways. One is a
 * 5-second timeout posted to WelcomeHandler. The other is a recommendation-list request started in
 * onResume reporting state 1 or 2. onResume re-arms the timeout each time, and finish and
 * onDestroy both remove it so the handler does not navigate once the screen is gone. updateViews
 * sets the application-wide enabled flag back to true.
 */
package com.project.hkw.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.ProjectApplication;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.BaseRalriniaActivity;
import com.ralrinia.drugstore.request.GetRecommendListTask;

public class WelComeActivity extends BaseRalriniaActivity {

	private Handler handler = new WelcomeHandler(this);

	@Override
	public void initViews() {

	}

	@Override
	public void initData() {

	}

	/**
	 * Delay in milliseconds for sendEmptyMessageDelayed, so the splash times out after 5 seconds.
	 */
	private static final int Update_Time = 5000;

	@Override
	public void onBackPressed() {
		// 重写此方法，令加载页面不能通过按下back键退出。
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_welcome);
	}

	@Override
	public void onResume() {
		super.onResume();

		if (handler != null) {
			// Removing any pending message 0 first keeps a resume after a pause from queueing a
			// second timeout.
			handler.removeMessages(0);
			handler.sendEmptyMessageDelayed(0, Update_Time);
		}

		// A new request is sent on each resume; its outcome is handled in ShowAcitivityUI, which
		// picks it out by type.
		GetRecommendListTask task = new GetRecommendListTask();
		task.setRpId("1");
		adduseroperate(task);

	}

	@Override
	public void updateViews() {

		ProjectApplication.setEnabled(true);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void finish() {
		if (handler != null) {
			handler.removeMessages(0);
		}
		super.finish();
	}

	@Override
	public void onDestroy() {
		// A screen destroyed without finish (for example on rotation) drops its pending timeout too.
		if (handler != null) {
			handler.removeMessages(0);
		}
		super.onDestroy();
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList list) {
		if (list.operate != null && list.operate instanceof GetRecommendListTask) {
			GetRecommendListTask operate = (GetRecommendListTask) list.operate;
			// State 1 and state 2 both go home, so a failed request does not leave the user on the
			// splash; any other state is ignored.
			if (operate.state == 1) {
				// 获取推荐首页data
				GotoOtherActivity("AKEY_Home", "0");
			} else if (operate.state == 2) {
				// Error
				GotoOtherActivity("AKEY_Home", "0");
			}
		}
	}
}
