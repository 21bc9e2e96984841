package com.ralrinia.drugstore.account;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MainActivity;

import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Steps the account tests share: a started app logged in as one of the area's seeded users
 * (password 123456), the person center tab, typing, toasts and list rows.
 */
final class Steps {
	private Steps() {
	}

	static AppHost loggedIn(String mobile) {
		AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		host.login(mobile, "123456");
		return host;
	}

	/** Clicks the person center tab and waits until it shows the user's greeting. */
	static void personCenter(final AppHost host) {
		host.click(R.id.main_tabview_forth);
		host.waitFor("person center", new Callable<Boolean>() {
			public Boolean call() {
				TextView name = (TextView) host.view(R.id.person_center_title_name);
				return name != null && name.getText().toString().startsWith("HI,");
			}
		});
	}

	/** The back key on a screen the person center opened, and the tab shown again. */
	static void backToPersonCenter(AppHost host) {
		host.activity().onBackPressed();
		host.waitForScreen(MainActivity.class);
		personCenter(host);
	}

	/** Clicks a view and waits for the screen it opens. */
	static void open(AppHost host, int id, Class<? extends Activity> screen) {
		host.click(id);
		host.waitForScreen(screen);
	}

	/** Clicks a view of the shown dialog. */
	static void clickInDialog(AppHost host, int id) {
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		dialog.findViewById(id).performClick();
		host.pump(300);
	}

	/** Opens the Login screen from the shown screen the way the app does. */
	static void openLogin(AppHost host) {
		((com.base.hkw.activity.HkwBaseActivity) host.activity()).GotoOtherActivity("AKEY_Login", "0");
		host.waitForScreen(com.ralrinia.drugstore.activity.LoginActivity.class);
	}

	/** Waits until the stand-in has texted a code to the mobile other than previous, and returns it. */
	static String newSms(AppHost host, final String mobile, final String previous) {
		final String[] code = new String[1];
		host.waitFor("a new code for " + mobile, new Callable<Boolean>() {
			public Boolean call() {
				code[0] = smsOrNull(mobile);
				return code[0] != null && !code[0].equals(previous);
			}
		});
		return code[0];
	}

	static String smsOrNull(String mobile) {
		try {
			return sms(mobile);
		} catch (AssertionError e) {
			return null;
		}
	}

	/** The latest verify code the stand-in sent to a mobile (its /sms page). */
	static String sms(String mobile) {
		try {
			java.net.URL url = new java.net.URL(AppHost.server().baseUrl() + "/sms?mobile=" + mobile);
			java.io.InputStream in = url.openStream();
			java.util.Scanner scanner = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A");
			String code = scanner.next().trim();
			in.close();
			return code;
		} catch (java.io.IOException e) {
			throw new AssertionError("no verify code for " + mobile, e);
		}
	}

	/** A finger swipe up (dy < 0) or down (dy > 0) across a view. */
	static void swipe(AppHost host, android.view.View view, float dx, float dy) {
		swipe(host, view, 100, 100, dx, dy);
	}

	/** A finger swipe from (x, y) of a view by (dx, dy). */
	static void swipe(AppHost host, android.view.View view, float x, float y, float dx, float dy) {
		long t = android.os.SystemClock.uptimeMillis();
		android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
		android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0);
		view.dispatchTouchEvent(down);
		view.dispatchTouchEvent(up);
		down.recycle();
		up.recycle();
		host.pump(200);
	}

	static void type(AppHost host, int id, String text) {
		((EditText) host.view(id)).setText(text);
	}

	static String text(AppHost host, int id) {
		return ((TextView) host.view(id)).getText().toString();
	}

	static void waitForTextContaining(final AppHost host, final String part) {
		host.waitFor("a text with " + part, new Callable<Boolean>() {
			public Boolean call() {
				for (String text : host.texts()) {
					if (text.contains(part)) {
						return true;
					}
				}
				return false;
			}
		});
	}

	static void waitForToast(AppHost host, final String text) {
		host.waitFor("toast " + text, new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	/** Waits until the list holds count rows (headers included). */
	static void waitForRows(AppHost host, final ListView list, final int count) {
		host.waitFor(count + " rows", new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null && list.getAdapter().getCount() == count;
			}
		});
	}

	/** Lays the list out so its rows exist as views, and returns the row at position. */
	static android.view.View row(AppHost host, ListView list, int position) {
		list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
				android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 1600);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}
}
