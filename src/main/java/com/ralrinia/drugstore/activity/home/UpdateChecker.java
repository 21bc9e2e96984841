/*
 * Checks in the background whether a newer app version is published and, if so, shows an update
 * dialog on the UI thread. doInBackground downloads a JSON descriptor and compares its versioncode
 * with the installed one, filling updateInfo when the remote version is newer. onPostExecute then
 * reads that map to fill the dialog.
 */
package com.ralrinia.drugstore.activity.home;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.base.hkw.k.net.HttpUtil;
import com.base.hkw.k.net.NetworkUtils;
import com.base.jsonstore.JsonReader;
import com.ralrinia.drugstore.activity.dialog.VersionUpdateDialog;
import com.ralrinia.drugstore.common.PasswordValidator;

import java.util.HashMap;

class UpdateChecker extends AsyncTask {
	final HomeActivity homeActivity;
	// 版本信息地址，可由系统属性 drugstore.update.url 指定
	private String updateUrl = System.getProperty("drugstore.update.url", "https://updates.example/app/version/mallonline.html");
	/**
	 * Written only on the background thread and read in onPostExecute, which AsyncTask runs after
	 * the background work completes.
	 */
	HashMap updateInfo = new HashMap();
	private Context context;

	public UpdateChecker(HomeActivity homeActivity, Context context) {
		this.homeActivity = homeActivity;
		this.context = context;
	}

	/**
	 * Returns false when there is no network, no downloaded bytes, a version not above the
	 * installed one, or any exception. Example: installed 12 and remote 13 gives true with the map
	 * filled.
	 */
	private boolean checkUpdate() {
		boolean updated = false;
		if (NetworkUtils.isNetworkAvailable(this.context)) {
			try {
				int versionCode = PasswordValidator.getVersionCode(this.context);

				byte[] bytes = HttpUtil.downloadBytes(this.updateUrl);
				if (bytes != null) {
					String xmlString = new String(bytes, "utf8");
					JsonReader jsonReader = new JsonReader(xmlString);
					jsonReader.getString("appname");
					int newVersionCode = jsonReader.getInt("versioncode");
					String fileUrl = jsonReader.getString("appurl");
					if (newVersionCode > versionCode) {
						this.updateInfo.clear();
						this.updateInfo.put("desc", "");
						this.updateInfo.put("code", newVersionCode + "。0");
						this.updateInfo.put("name", "网上药房更新");
						this.updateInfo.put("fileUrl", fileUrl);
						updated = true;
					}

				}
			} catch (Exception e) {

			}
		}
		return updated;
	}

	protected Boolean checkInBackground(Void[] params) {
		return checkUpdate();
	}

	protected void showUpdateDialog(Boolean found) {
		// The context must be an Activity for this cast, and no dialog is shown once that Activity
		// is finishing.
		if (((Activity) this.context).isFinishing()) {
			return;
		}
		if (found) {
			VersionUpdateDialog dialog = new VersionUpdateDialog(this.context);
			dialog.show();
			dialog.setParams(this.updateInfo);
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return checkInBackground((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showUpdateDialog((Boolean) result);
	}
}
