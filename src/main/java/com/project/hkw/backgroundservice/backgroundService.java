/*
 * Service that runs the polling loop and a DoseNotifier against a shared Account. onStartCommand
 * builds them only when the application is ready, and tears them down if a later start finds it no
 * longer ready. Each PollingThread pass calls dispatchEvent, which walks every routed data key and
 * hands those needing data to pushServerData. It then calls handleUserEvent, which completes one
 * pending request with state 1 for success or 2 for failure.
 */
package com.project.hkw.backgroundservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitymanage.ActivityDataManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.account.Account;
import com.project.hkw.navigation.ActivityRouter;
import com.ralrinia.drugstore.common.DoseNotifier;

import java.util.List;

public class backgroundService extends Service {

	ProjectApplication	application		= null;
	Account				dataProvider	= null;
	PollingThread		pollingThread	= null;
	private DoseNotifier	dispatcher;

	private void initService() {
		application = (ProjectApplication) getApplication();
		// If the application is not ready nothing is created and application stays null, so the
		// next onStartCommand tries again.
		if (application.isReady() == false) {
			AppLogger.d("hkw", "Application主线程未初始化");
			application = null;
			// 停止轮询线程
			stopPolling();
		} else {
			// 创建数据对象
			dataProvider = new Account(this);
			// 创建轮询线程
			pollingThread = new PollingThread(this);
			pollingThread.start();

			dispatcher = new DoseNotifier(dataProvider, this);
			dispatcher.start();
		}
	}

	private void stopPolling() {
		if (pollingThread != null) {
			AppLogger.d("hkw", "关闭后台线程");
			pollingThread.shutdown();

			// Nulling the reference makes repeated calls harmless; the thread itself ends once it
			// next checks its running flag.
			pollingThread = null;
		}
	}

	public void handleUserEvent() {
		AppInitializer myHandler = ((AppInitializer) ProjectApplication.achieveHandler);

		ActivityDataManager myManager = myHandler.activityManager;
		if (myManager != null) {
			ServerErrorHandler handler = myManager.peekRequest();
			if (handler != null) {
				// A busy request proceeds only while the Account reports it is available;
				// otherwise it is logged and failed with state 2 without calling onResult.
				boolean ok = (handler.busy == false || dataProvider.isAvailable());
				if (ok) {
					if (handler.onResult(application, myHandler, dataProvider)) {
						handler.state = 1;
					} else {
						handler.state = 2;
					}
				} else {
					application.logAchieve(3, "用户事件处理", "访问服务器失败，请重新再试!", true, false);
					handler.state = 2;
				}
				// Each peeked request is passed to finishRequest, whatever its outcome.
				myManager.finishRequest(handler);
			}
		}
	}

	public void dispatchEvent(Object dataProvider) {
		AppInitializer myHandler = ((AppInitializer) ProjectApplication.achieveHandler);
		ActivityDataManager dataMgr = ProjectApplication.achieveHandler.activityManager;
		if (dataMgr != null) {
			List<String> list = ActivityRouter.getAllDataKeys();
			for (String SKey : list) {
				// 检查数据是否需要进行更新
				String dk = dataMgr.needsServerData(SKey);
				// A non-empty string means this key needs server data, and that string is passed
				// on to pushServerData.
				if (dk.length() != 0) { // 需要更新
					// 返回旧的数据订阅
					ServiceAction oldBaseData = dataMgr.getNewBaseData(SKey);
					if (oldBaseData != null) {
						// An enabled old subscription is released but still handed on; a disabled
						// one is executed with the key's update-more count and replaced by null if
						// execute returns false.
						if (oldBaseData.enabled == true) {
							oldBaseData.release();
						} else {
							boolean ret = oldBaseData.execute(myHandler, dataProvider, dataMgr.getUpdateMoreCount(SKey));
							if (ret == false) {
								oldBaseData = null;
							}
						}
					}
					// 执行服务器访问，
					dataMgr.pushServerData(SKey, oldBaseData, dk);
				}

			}

		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		AppLogger.log("hkw", "后台服务关闭");
		super.onDestroy();
		// Both workers are stopped so neither keeps running after the service is destroyed.
		if (dispatcher != null) {
			dispatcher.stop();
		}
		stopPolling();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		AppLogger.log("hkw", "后台服务开始初始化");
		if (application == null) {
			// 创建后台线程
			AppLogger.log("hkw", "后台服务创建后台线程");
			initService();
		} else if (application.isReady() == false) {
			// myApp消亡，清理Service
			AppLogger.log("hkw", "myapp消亡，清理Service");
			stopPolling();
			if (dispatcher != null) {
				dispatcher.stop();
				dispatcher = null;
			}
			application = null;
		}

		if (application == null) {
			AppLogger.log("hkw", "后台服务线程未能创建");
		}


		AppLogger.log("hkw", "后台服务结束初始化");
		return super.onStartCommand(intent, flags, startId);
	}
}
