package com.ralrinia.drugstore.med;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.activity.MedicationMgrActivity;
import com.ralrinia.drugstore.activity.MedicationMgrAddActivity;
import com.ralrinia.drugstore.activity.MedicationMgrEditActivity;
import com.ralrinia.drugstore.activity.MedicationMgrModifyActivity;

import entity.DoseRemind;

import kankan.wheel.widget.WheelView;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the medication tests share: one of the area's seeded users signed in, the reminder list
 * opened from the home header, its rows, the choosers' popup windows and the notifications.
 */
abstract class MedScreenTest {
	/** Seeded med users (stubs/standin/seed.json), password 123456. */
	static final String LIST_USER = "13800000802";
	static final String ALERT_USER = "13800000803";
	static final String POLL_USER = "13800000801";

	protected AppHost host;

	@After
	public void stop() {
		if (host != null) {
			host.stop();
		}
	}

	/** Starts the app and signs the user in. */
	void startAs(String mobile) {
		host = AppHost.start();
		login(mobile);
	}

	/**
	 * Starts the app and signs the user in; returns the main looper's uptime when the background
	 * service (and its dose notifier) started.
	 */
	long startNotifierAs(String mobile) {
		host = AppHost.start();
		long started = SystemClock.uptimeMillis();
		login(mobile);
		return started;
	}

	/** Signs the user in through the login screen, from the home screen and back to it. */
	void login(String mobile) {
		host.waitForScreen(MainActivity.class);
		host.login(mobile, "123456");
		host.waitForScreen(MainActivity.class);
	}

	/** The home header's medication entry opens the reminder list; waits for the row named name. */
	ListView openList(String name) {
		host.waitForScreen(MainActivity.class);
		host.click(R.id.home_header_medication_management);
		return listWith(name);
	}

	/** The list (shown now or soon) once it has the row named name. */
	ListView listWith(String name) {
		host.waitForScreen(MedicationMgrActivity.class);
		ListView list = (ListView) host.view(R.id.medication_management_list_lv);
		showRow(list, name);
		return list;
	}

	/** From the list's "+": the add screen with the name typed. */
	void openAdd(String name) {
		openList("阿司匹林肠溶片");
		host.click(R.id.titlebar_image_add);
		host.waitForScreen(MedicationMgrAddActivity.class);
		((EditText) host.view(R.id.medication_management_add_name_text)).setText(name);
	}

	/** A tap on the row named name opens it to modify. */
	void openModify(ListView list, String name) {
		list.performItemClick(showRow(list, name), names(list).indexOf(name), 0);
		host.waitForScreen(MedicationMgrModifyActivity.class);
	}

	/** "Same time": the reminders named are chosen on the list and "next" opens them together. */
	ListView openSameTime(ListView list, String... names) {
		host.click(R.id.medication_management_list_sametime_checkbox);
		for (String name : names) {
			showRow(list, name).findViewById(R.id.medication_management_list_item_sametime_checkbox).performClick();
		}
		host.click(R.id.medication_management_list_sametime_next);
		host.waitForScreen(MedicationMgrEditActivity.class);
		host.pump(300);
		return (ListView) host.view(R.id.medication_management_edit_list_lv);
	}

	/** Saves the form (title bar "保存") and waits until the list shows remind for the row named name. */
	void saveAndExpect(final String name, final String remind) {
		host.click(R.id.titlebar_text_save);
		final ListView list = listWith(name);
		host.waitFor(name + " " + remind, new Callable<Boolean>() {
			public Boolean call() {
				return remindOf(list, name).equals(remind);
			}
		});
	}

	/** The shown row of the list whose view textId holds text, or null. */
	static View row(ListView list, int textId, String text) {
		for (int i = 0; i < list.getChildCount(); i++) {
			View t = list.getChildAt(i).findViewById(textId);
			if (t instanceof TextView && ((TextView) t).getText().toString().equals(text)) {
				return list.getChildAt(i);
			}
		}
		return null;
	}

	/** Scrolls the reminder list until the row named name shows, and returns it. */
	View showRow(final ListView list, final String name) {
		host.waitFor("row " + name, new Callable<Boolean>() {
			int next = 0;

			public Boolean call() {
				if (row(list, R.id.medication_management_list_item_text_name, name) != null) {
					return true;
				}
				if (list.getCount() > 0) {
					list.setSelection(next++ % list.getCount());
				}
				return false;
			}
		});
		return row(list, R.id.medication_management_list_item_text_name, name);
	}

	/** The remind text the row named name shows ("每天8:00,每次1片"). */
	String remindOf(ListView list, String name) {
		return ((TextView) showRow(list, name).findViewById(R.id.medication_management_list_item_text_remind)).getText().toString();
	}

	/** The product names of all the list's reminders, in list order (scrolled out or not). */
	static List<String> names(ListView list) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			out.add(((DoseRemind) list.getAdapter().getItem(i)).getProduct_name());
		}
		return out;
	}

	/** A finger drag over view from (x0, y) to (x1, y + dy). */
	static void drag(View view, float x0, float x1, float y, float dy) {
		long t = SystemClock.uptimeMillis();
		MotionEvent[] events = { MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0),
				MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y + dy / 2, 0),
				MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y + dy, 0) };
		for (MotionEvent event : events) {
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** Swipes the row to the left, as a finger opens its swipe menu. */
	static void swipeLeft(ListView list, View row) {
		drag(list, list.getWidth() - 10, list.getWidth() - 210, row.getTop() + row.getHeight() / 2f, 0);
	}

	/** The popup window (swipe menu, time, unit or cycle chooser) shown last. */
	static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	static View popupView(int id) {
		return popup().getContentView().findViewById(id);
	}

	/** Turns the wheel of the shown chooser with upward or downward swipes until index is current. */
	static void turn(int wheelId, int index) {
		WheelView wheel = (WheelView) popupView(wheelId);
		for (int guard = 0; wheel.getCurrentItem() != index && guard < 100; guard++) {
			drag(wheel, 20, 20, 100, wheel.getCurrentItem() < index ? -80 : 80);
		}
	}

	/** "+" of the time rows (addButtonId), then am (0) or pm (1), the hour (1-12) and minute on the wheels, and "确定". */
	void addTime(int addButtonId, int amPm, int hour, int minute) {
		host.click(addButtonId);
		pickTime(amPm, hour, minute);
	}

	/** In the shown time chooser: am (0) or pm (1), the hour (1-12) and minute, then "确定". */
	void pickTime(int amPm, int hour, int minute) {
		turn(R.id.wheelview_am_pm, amPm);
		turn(R.id.wheelview_hour, hour - 1);
		turn(R.id.wheelview_minute, minute);
		popupView(R.id.dialog_ok).performClick();
		host.pump(200);
	}

	/** The notifications the app has posted. */
	static List<Notification> notifications() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(manager).getAllNotifications();
	}

	/** Lets the main looper's clock run until uptime at, then waits for count notifications. */
	void waitForNotifications(long at, final int count) {
		long now = SystemClock.uptimeMillis();
		if (at > now) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(at - now));
		}
		host.waitFor(count + " notifications", new Callable<Boolean>() {
			public Boolean call() {
				return notifications().size() == count;
			}
		});
	}
}
