package com.ralrinia.drugstore.med;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrinia.drugstore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The reminder list (AKEY_MedicationMgr) opened from the home header: it lists the user's
 * reminders from QueryDoseRemind, its switch turns one off (UpdateDoseRemindEnable), and the
 * swipe menu deletes one (DeleteDoseRemind).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedicationListTest extends MedScreenTest {

	@Test
	public void listsRemindersAndSwitchesOneOff() throws Exception {
		startAs(LIST_USER);
		final ListView list = openList("阿司匹林肠溶片");
		// interval, times in their order, dose and unit, as the server keeps them
		assertEquals("每天7:30,19:30,每次1片", remindOf(list, "阿司匹林肠溶片"));
		assertEquals("每月20:00,每次1粒", remindOf(list, "维生素E软胶囊"));
		host.screenshot("med_list");

		CheckBox enable = (CheckBox) showRow(list, "阿司匹林肠溶片").findViewById(R.id.medication_management_list_item_checkbox);
		assertTrue(enable.isChecked());
		enable.performClick();
		// the request goes out and the list, reloaded from the server, shows the reminder off
		host.waitFor("reminder switched off", new Callable<Boolean>() {
			public Boolean call() {
				return !((CheckBox) showRow(list, "阿司匹林肠溶片").findViewById(R.id.medication_management_list_item_checkbox)).isChecked();
			}
		});
	}

	@Test
	public void swipeMenuDeletesReminder() throws Exception {
		startAs(LIST_USER);
		final ListView list = openList("布洛芬缓释胶囊");
		swipeLeft(list, showRow(list, "布洛芬缓释胶囊"));
		TextView delete = (TextView) ((ViewGroup) popup().getContentView()).getChildAt(0);
		assertEquals("删除", delete.getText().toString());
		delete.performClick();
		host.pump(200);
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertTrue(confirm.isShowing());
		confirm.findViewById(R.id.medicationmgr_delete_sure).performClick();
		host.waitFor("reminder gone", new Callable<Boolean>() {
			public Boolean call() {
				return !names(list).contains("布洛芬缓释胶囊");
			}
		});
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertTrue(names(list).contains("阿司匹林肠溶片"));
	}
}
