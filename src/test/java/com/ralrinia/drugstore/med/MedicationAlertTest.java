package com.ralrinia.drugstore.med;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MedicationMgrAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The dose alert: backgroundService's DoseNotifier polls GetDoseMsg, posts a notification for the
 * doses the server finds due, and the notification opens MedicationMgrAlertActivity with them.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicationAlertTest extends MedScreenTest {

	@Test
	public void notificationOpensAlertWithDueDose() throws Exception {
		long started = startNotifierAs(ALERT_USER);
		// the notifier's poll two minutes after the service started finds the dose due
		waitForNotifications(started + 120000, 1);
		Notification notification = notifications().get(0);
		assertEquals("用药提醒", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

		notification.contentIntent.send();
		host.pump(300);
		host.waitForScreen(MedicationMgrAlertActivity.class);
		List<String> texts = host.texts();
		assertTrue(texts.toString(), texts.contains("二甲双胍片"));
		assertTrue(texts.contains("2"));
		assertTrue(texts.contains("片"));
		assertTrue(texts.contains("该服用二甲双胍片了，每次2片"));

		// confirming closes the dialog, and the alert screen with it
		ShadowDialog.getLatestDialog().findViewById(R.id.dose_msg_sure).performClick();
		host.pump(100);
		assertTrue(host.activity().isFinishing());
	}
}
