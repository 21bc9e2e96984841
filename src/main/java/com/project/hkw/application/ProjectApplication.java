/*
 * Application subclass that installs AppInitializer as the shared handler when none is set, then
 * creates one reusable Toast and sets up screen scaling and the image loader. A static enabled
 * flag lets screens switch a global state on and off.
 */
package com.project.hkw.application;

import android.content.Context;
import android.widget.Toast;

import com.base.hkw.achieve2.AchieveApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.ImageLoaderManager;

public class ProjectApplication extends AchieveApplication {

	private static Toast toast;

	public static void showToast(String msg) {
		// Messages sent before onCreate are dropped; afterwards the single Toast is reused, so a
		// new message replaces the text instead of stacking toasts.
		if (toast != null) {
			toast.setText(msg);
			toast.show();
		}

	}

	private static Context appContext;

	private static boolean enabled = true;

	public static void setEnabled(boolean _enabled) {
		enabled = _enabled;
	}

	public static boolean isEnabled() {
		return enabled;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (achieveHandler == null) {
			achieveHandler = new AppInitializer();
		}
		// 初始化全局Toast
		toast = Toast.makeText(ProjectApplication.this, "", Toast.LENGTH_SHORT);

		appContext = getApplicationContext();

		// 屏幕适配初始化
		ViewUtils.init(appContext, R.id.tag_scale_size, R.id.tag_scale_view);

		ImageLoaderManager.initImageLoader(this);

	}

}
