/*
 * Initializer run through init. It records the handset info and marks itself initialized. It then
 * creates the ActivityDataManager that backgroundService later reads, starts that service and
 * opens the search-history store.
 */
package com.project.hkw.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.base.hkw.achieve2.AchieveHandler;
import com.base.hkw.achievedata.handsetinfo;
import com.base.hkw.activitymanage.ActivityDataManager;
import com.project.hkw.backgroundservice.backgroundService;
import com.project.hkw.database.SearchHistoryDao;

public class AppInitializer extends AchieveHandler {

	Intent serviceIntent = null;
	public SearchHistoryDao searchHistory = null;

	private void startBackgroundService(Context context) {
		serviceIntent = new Intent(context, backgroundService.class);
		((Application) context).startService(serviceIntent);
	}

	@Override
	public void init(Context context, handsetinfo hinfo) {

		handset = hinfo;
		initialized = true;

		activityManager = new ActivityDataManager(context);

		// 启动后台服务数据
		startBackgroundService(context);

		// 初始化数据库
		searchHistory = new SearchHistoryDao(context);
	}

}
