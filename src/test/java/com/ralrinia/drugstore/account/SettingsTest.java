/*
 * Covers two settings flows. The first is the settings screen of a logged-in user, reached from
 * the person center tab, where the version label, the image cache size in KB and clearing the
 * cache are checked. The second is the update check made on startup, pointed at the test server by
 * a system property. It shows a dialog, downloads a package and hands it on as a VIEW intent,
 * which AppHost records in otherIntents. The property is cleared in finally so that later tests in
 * the same JVM do not see it.
 */
package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.project.hkw.application.ProjectApplication;
import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.CenterSetupActivity;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.common.ImageLoaderManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void showsVersionAndCacheSizeAndClearsTheCache() {
		AppHost host = Steps.loggedIn("13800000011");
		// the home page's pictures are in the image cache
		host.waitFor("cached images", new Callable<Boolean>() {
			public Boolean call() {
				return ImageLoaderManager.getDiskCacheSize() > 0;
			}
		});
		Steps.personCenter(host);
		Steps.open(host, R.id.person_center_title_setup, CenterSetupActivity.class);
		assertEquals("当前版本1.0", Steps.text(host, R.id.center_setup_edition_num));
		// The expected label is built with integer division, so for example 5000 bytes shows as "4
		// KB" (5000 / 1024 = 4).
		assertEquals(ImageLoaderManager.getDiskCacheSize() / 1024 + " KB", Steps.text(host, R.id.center_setup_ache_num));
		assertEquals(View.VISIBLE, host.view(R.id.center_setup_exit).getVisibility());
		host.click(R.id.center_setup_cache);
		Steps.waitForToast(host, "清除成功");
		// A "0 KB" label only proves that fewer than 1024 bytes remain, since the label rounds
		// down.
		assertEquals("0 KB", Steps.text(host, R.id.center_setup_ache_num));
		host.stop();
	}

	@Test
	public void updateCheckOffersTheStandInsNewerVersionAndDownloadsIt() {
		// The property is set before AppHost.start, ahead of the check that the home page makes
		// when it first shows.
		System.setProperty("drugstore.update.url", AppHost.server().baseUrl() + "/app/version/mallonline.html");
		try {
			// the device has its storage mounted, where the package is saved
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			// a new process checks once for an update when the home page first shows
			ProjectApplication.setEnabled(true);
			final AppHost host = AppHost.start();
			host.waitForScreen(MainActivity.class);
			host.waitFor("update dialog", new Callable<Boolean>() {
				public Boolean call() {
					Dialog dialog = ShadowDialog.getLatestDialog();
					return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.versionupdate_ok) != null;
				}
			});
			Dialog dialog = ShadowDialog.getLatestDialog();
			dialog.findViewById(R.id.versionupdate_ok).performClick();
			// Clicking OK shows the download area inside the same dialog instead of closing it.
			assertEquals(View.VISIBLE, dialog.findViewById(R.id.versionupdate_download_area).getVisibility());
			host.waitFor("the downloaded package opened", new Callable<Boolean>() {
				public Boolean call() {
					// Every recorded intent is scanned, because other intents can be recorded
					// before the VIEW one.
					for (Intent intent : host.otherIntents) {
						if (Intent.ACTION_VIEW.equals(intent.getAction())) {
							return true;
						}
					}
					return false;
				}
			});
			// The last recorded intent is the one whose type and file name are asserted next.
			Intent view = host.otherIntents.get(host.otherIntents.size() - 1);
			assertEquals("application/vnd.android.package-archive", view.getType());
			assertTrue(view.getData().toString().endsWith("网上药房更新"));
			host.stop();
		} finally {
			System.clearProperty("drugstore.update.url");
		}
	}
}
