/*
 * Selects two reminders on the list and opens the same-time screen for them. It then types a dose
 * of 3 into the fish oil row only and adds two shared times and a note. It checks after saving
 * that both reminders got the same cycle and times but kept their own dose and unit.
 */
package com.ralrinia.drugstore.med;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralrinia.drugstore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Same time": several reminders chosen on the list get one set of dose times, cycle and note in
 * MedicationMgrEditActivity, and each keeps its own dose (OpDoseTime).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedicationEditTest extends MedScreenTest {

	@Test
	public void editsTimesOfSeveralRemindersTogether() throws Exception {
		startAs(LIST_USER);
		ListView list = openList("碳酸钙D3片");
		ListView edits = openSameTime(list, "碳酸钙D3片", "深海鱼油软胶囊");
		assertTrue(host.texts().contains("碳酸钙D3片"));
		assertTrue(host.texts().contains("深海鱼油软胶囊"));

		View fish = row(edits, R.id.medication_management_edit_list_item_message_name, "深海鱼油软胶囊");
		((EditText) fish.findViewById(R.id.medication_management_edit_list_item_message_remind_num)).setText("3");
		// The second argument picks the half of the day. As the rules test shows, 0 keeps the hour
		// and 1 adds twelve, so these two rows read 9:15 and 21:15.
		addTime(R.id.medication_management_edit_list_footer_time_addbutton, 0, 9, 15);
		addTime(R.id.medication_management_edit_list_footer_time_addbutton, 1, 9, 15);
		((EditText) host.view(R.id.medication_management_edit_list_footer_note_text)).setText("与早餐同服");
		host.screenshot("med_edit");

		// The calcium row's dose was left untouched and saves as 每次1片, while fish oil keeps its
		// own unit 粒 with the 3 typed above.
		saveAndExpect("碳酸钙D3片", "每天9:15,21:15,每次1片");
		list = listWith("深海鱼油软胶囊");
		assertEquals("每天9:15,21:15,每次3粒", remindOf(list, "深海鱼油软胶囊"));
	}
}
