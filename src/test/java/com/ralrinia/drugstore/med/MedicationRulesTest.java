package com.ralrinia.drugstore.med;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrinia.drugstore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The rules the reminder jobs rest on: cycle codes, the order and the hours of dose times, the
 * enable switch, the dose field of the same-time screen and the notifier's polling interval.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicationRulesTest extends MedScreenTest {

	/** Codes 1-4 show as 每天/每周/每半月/每月 and go back unchanged; a label the form does not know saves as daily. */
	@Test
	public void cycleCodeSurvivesTheFormAndUnknownLabelsSaveAsDaily() throws Exception {
		startAs(LIST_USER);
		ListView list = openList("复方甘草片");
		assertEquals("每半月21:00,每次2片", remindOf(list, "复方甘草片"));
		openModify(list, "复方甘草片");
		assertEquals("每半月", ((TextView) host.view(R.id.medication_management_add_cycle_button)).getText().toString());
		saveAndExpect("复方甘草片", "每半月21:00,每次2片");

		// the chooser's labels are blank: whatever is picked, the code sent is "1"
		openModify((ListView) host.view(R.id.medication_management_list_lv), "复方甘草片");
		host.click(R.id.medication_management_add_cycle_button);
		turn(R.id.wheelview_cycle, 2);
		popupView(R.id.dialog_ok).performClick();
		saveAndExpect("复方甘草片", "每天21:00,每次2片");
	}

	/**
	 * Dose times go out in the order of their rows, not sorted; afternoon hours add twelve except
	 * at 12, and 上午12 is 0; a row can be changed in place or removed; saving needs at least one time.
	 */
	@Test
	public void doseTimesKeepTheirRowOrder() throws Exception {
		startAs(LIST_USER);
		openAdd("维生素D滴剂");
		host.click(R.id.titlebar_text_save);
		assertEquals("请至少添加一个提醒时间", ShadowToast.getTextOfLatestToast());

		addTime(R.id.medication_management_add_time_addbutton, 1, 8, 0);
		addTime(R.id.medication_management_add_time_addbutton, 0, 7, 5);
		addTime(R.id.medication_management_add_time_addbutton, 1, 12, 30);
		LinearLayout times = (LinearLayout) host.view(R.id.medicationmgr_time);
		assertEquals("20:00", timeAt(times, 0));
		assertEquals("7:05", timeAt(times, 1));
		assertEquals("12:30", timeAt(times, 2));

		// a tap on the first row changes its time in place
		times.getChildAt(0).performClick();
		pickTime(0, 6, 45);
		// a long press on the second row removes it after confirming
		times.getChildAt(1).performLongClick();
		host.pump(200);
		TextView ok = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok);
		assertEquals("确定", ok.getText().toString());
		ok.performClick();
		host.pump(200);
		assertEquals(2, times.getChildCount());
		assertEquals("6:45", timeAt(times, 0));
		assertEquals("12:30", timeAt(times, 1));
		// 上午12 is hour 0; tapping its row shows 上午12 on the wheels, so 确定 keeps it
		addTime(R.id.medication_management_add_time_addbutton, 0, 12, 10);
		assertEquals("0:10", timeAt(times, 2));
		times.getChildAt(2).performClick();
		popupView(R.id.dialog_ok).performClick();
		host.pump(200);
		assertEquals("0:10", timeAt(times, 2));
		// no dose typed: the dose saved is 1
		saveAndExpect("维生素D滴剂", "每天6:45,12:30,0:10,每次1");
	}

	private static String timeAt(LinearLayout times, int index) {
		return ((TextView) times.getChildAt(index).findViewById(R.id.medicationmgr_time_item)).getText().toString();
	}

	/** The switch sends the state the tap asks for, but the box keeps showing the server's state until the list reloads. */
	@Test
	public void enableSwitchShowsTheServersState() throws Exception {
		startAs(LIST_USER);
		final ListView list = openList("维生素E软胶囊");
		CheckBox enable = (CheckBox) showRow(list, "维生素E软胶囊").findViewById(R.id.medication_management_list_item_checkbox);
		assertFalse(enable.isChecked());
		enable.performClick();
		assertFalse(enable.isChecked());
		host.waitFor("reminder switched on", new Callable<Boolean>() {
			public Boolean call() {
				return ((CheckBox) showRow(list, "维生素E软胶囊").findViewById(R.id.medication_management_list_item_checkbox)).isChecked();
			}
		});
	}

	/**
	 * Typing 0 as a dose on the same-time screen is refused once and the dose becomes 1, also in a
	 * row that scrolled out and back.
	 */
	@Test
	public void zeroDoseIsRaisedToOne() throws Exception {
		startAs(LIST_USER);
		ListView edits = openSameTime(openList("阿司匹林肠溶片"), "阿司匹林肠溶片", "维生素E软胶囊", "复方甘草片", "苯磺酸氨氯地平片",
				"碳酸钙D3片", "深海鱼油软胶囊");
		edits.setSelection(edits.getCount() - 1);
		host.pump(300);
		edits.setSelection(0);
		host.pump(300);
		EditText dose = (EditText) edits.getChildAt(0).findViewById(R.id.medication_management_edit_list_item_message_remind_num);
		int toasts = ShadowToast.shownToastCount();
		dose.setText("0");
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals("每次用量至少为1", ShadowToast.getTextOfLatestToast());
		assertEquals("1", dose.getText().toString());
	}

	/**
	 * The notifier asks for due doses when the service starts and then every two minutes: a user
	 * signed in after the start hears of a due dose at the two-minute poll, not before.
	 */
	@Test
	public void dueDosesWaitForTheTwoMinutePoll() throws Exception {
		long started = startNotifierAs(POLL_USER);
		waitForNotifications(started + 119000, 0);
		host.pump(500);
		assertEquals(0, notifications().size());
		waitForNotifications(started + 120000, 1);
	}
}
