/*
 * Forwards the launch straight to the welcome screen: onCreate starts the routed welcome Intent
 * with an empty argument, then finishes so no screen of its own stays behind.
 */
package com.project.hkw.activity;

import android.app.Activity;
import android.os.Bundle;

import com.project.hkw.navigation.ActivityRouter;

/**
 * 无界面的启动Activity，打开入口页面后立即结束
 */
public class LauncherActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(ActivityRouter.createIntent(this,ActivityRouter.getWelcomeKey(), ""));
		
		finish();
	} 
}
