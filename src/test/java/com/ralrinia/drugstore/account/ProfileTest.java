/*
 * Robolectric test of the profile screen. It checks the saved values, then edits the name, phone
 * and sex. The birthday is set through the date picker and the area through three wheel views. A
 * save with an empty street is refused before the real save. The save is then checked in the
 * session, in the user a second login returns, and in the person-centre greeting.
 */
package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.CenterDataActivity;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.common.UserSession;

import entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	@Test
	public void editNameSexBirthdayAndAreaSavesTheProfile() {
		final AppHost host = Steps.loggedIn("13800000019");
		Steps.personCenter(host);
		Steps.open(host, R.id.person_center_othermessage_data, CenterDataActivity.class);
		assertEquals("蒋九", Steps.text(host, R.id.center_data_name));
		assertEquals("广东省深圳市南山区", Steps.text(host, R.id.center_data_area_text));
		assertEquals("1990-03-15", Steps.text(host, R.id.center_data_birthday_text));
		assertEquals(View.VISIBLE, host.view(R.id.center_data_gender_men_check).getVisibility());

		Steps.type(host, R.id.center_data_name, "蒋小九");
		Steps.type(host, R.id.center_data_phone, "075586000000");
		host.click(R.id.center_data_gender_women);
		// Choosing the women option hides the men tick, so the two options act as one choice.
		assertEquals(View.GONE, host.view(R.id.center_data_gender_men_check).getVisibility());

		host.click(R.id.center_data_birthday);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months start at 0, so month 6 is July and the field must read 1991-07-20.
		picker.getDatePicker().updateDate(1991, 6, 20);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.pump(200);
		assertEquals("1991-07-20", Steps.text(host, R.id.center_data_birthday_text));

		host.waitFor("area list", new Callable<Boolean>() {
			public Boolean call() {
				// The tap sits inside the polled condition, so it is repeated until the area
				// dialog is showing with its province wheel.
				host.click(R.id.center_data_area_text);
				Dialog dialog = ShadowDialog.getLatestDialog();
				return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.wheelview_province) != null;
			}
		});
		// the wheels start at the saved area; the city wheel swiped down goes to 广州市, whose first
		// district is 天河区, and the district wheel swiped up to the next one, 越秀区
		Dialog wheels = ShadowDialog.getLatestDialog();
		Steps.swipe(host, wheels.findViewById(R.id.wheelview_city), 0, 60);
		Steps.swipe(host, wheels.findViewById(R.id.wheelview_district), 0, -60);
		wheels.findViewById(R.id.dialog_ok).performClick();
		host.pump(200);
		assertEquals("广东省广州市越秀区", Steps.text(host, R.id.center_data_area_text));

		// The street is emptied first so that saving is refused with 请设置所在街道, read at once from
		// the latest toast.
		Steps.type(host, R.id.center_data_street, "");
		host.click(R.id.center_data_sure);
		assertEquals("请设置所在街道", ShadowToast.getTextOfLatestToast());
		Steps.type(host, R.id.center_data_street, "中山路9号");
		host.click(R.id.center_data_sure);
		Steps.waitForToast(host, "修改成功");
		host.waitForScreen(MainActivity.class);
		// The session user holds the new name straight after a successful save.
		assertEquals("蒋小九", UserSession.getInstance().getUser().getReal_name());
		// the server kept it: the next login answers the edited profile
		AppHost again = Steps.loggedIn("13800000019");
		User saved = UserSession.getInstance().getUser();
		assertEquals("蒋小九", saved.getReal_name());
		assertEquals("075586000000", saved.getUser_tel());
		// The women option is saved as 女士.
		assertEquals("女士", saved.getUser_sex());
		assertEquals("1991-07-20", saved.getBirth_day());
		assertEquals("广州市", saved.getCity_name());
		assertEquals("越秀区", saved.getCounty_name());
		assertEquals("中山路9号", saved.getUser_addr());
		Steps.personCenter(again);
		assertEquals("HI,蒋小九(未绑定医卡通)", Steps.text(again, R.id.person_center_title_name));
		again.stop();
		// Both hosts are stopped, the second one first.
		host.stop();
	}
}
