package com.ralrinia.drugstore.med;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import entity.DoseRemind;

/**
 * Adding a reminder from the list's "+" and modifying one opened from its row: name, dose and
 * unit, cycle and several dose times picked on the time wheels, saved with OpDoseRemind.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedicationAddTest extends MedScreenTest {

	private String text(int id) {
		return ((TextView) host.view(id)).getText().toString();
	}

	@Test
	public void addsReminderWithSeveralTimes() throws Exception {
		startAs(LIST_USER);
		openAdd("维生素B族片");
		addTime(R.id.medication_management_add_time_addbutton, 0, 8, 30);
		addTime(R.id.medication_management_add_time_addbutton, 1, 9, 5);
		((EditText) host.view(R.id.medication_managemen_add_remind_num_text)).setText("2");
		host.click(R.id.medication_management_add_remind_unit_text);
		popupView(R.id.dialog_ok).performClick();
		host.click(R.id.medication_management_add_cycle_button);
		popupView(R.id.dialog_ok).performClick();
		// the picture: the album choice asks the gallery for an image, which is then cropped
		host.click(R.id.medication_management_add_logo);
		ShadowDialog.getLatestDialog().findViewById(R.id.picture_album).performClick();
		host.pump(200);
		Intent pick = host.otherIntents.get(host.otherIntents.size() - 1);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(host.activity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		host.pump(200);
		Intent crop = host.otherIntents.get(host.otherIntents.size() - 1);
		Intent cropped = new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
		shadowOf(host.activity()).receiveResult(crop, Activity.RESULT_OK, cropped);
		assertTrue(((ImageView) host.view(R.id.medication_management_add_logo)).getDrawable() instanceof BitmapDrawable);

		assertEquals(2, ((LinearLayout) host.view(R.id.medicationmgr_time)).getChildCount());
		assertTrue(host.texts().contains("8:30"));
		assertTrue(host.texts().contains("21:05"));
		host.screenshot("med_add");
		// unit and cycle labels are blank in the choosers: no unit, and the unknown cycle saves as daily
		saveAndExpect("维生素B族片", "每天8:30,21:05,每次2");
		// the photo was uploaded first and the reminder keeps the address the upload gave
		ListView list = (ListView) host.view(R.id.medication_management_list_lv);
		String image = null;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			DoseRemind remind = (DoseRemind) list.getAdapter().getItem(i);
			if (remind.getProduct_name().equals("维生素B族片")) {
				image = remind.getImg_src();
			}
		}
		assertTrue(image, image.startsWith(AppHost.server().baseUrl() + "/img/up"));
	}

	@Test
	public void modifiesReminderOpenedFromList() throws Exception {
		startAs(LIST_USER);
		ListView list = openList("苯磺酸氨氯地平片");
		openModify(list, "苯磺酸氨氯地平片");
		// the form holds the reminder as listed
		assertEquals("苯磺酸氨氯地平片", text(R.id.medication_management_add_name_text));
		assertEquals("2", text(R.id.medication_managemen_add_remind_num_text));
		assertEquals("片", text(R.id.medication_management_add_remind_unit_text));
		assertEquals("每周", text(R.id.medication_management_add_cycle_button));
		assertTrue(host.texts().contains("9:00"));

		((EditText) host.view(R.id.medication_managemen_add_remind_num_text)).setText("1.5");
		addTime(R.id.medication_management_add_time_addbutton, 1, 12, 0);
		saveAndExpect("苯磺酸氨氯地平片", "每周9:00,12:00,每次1.5片");
	}
}
