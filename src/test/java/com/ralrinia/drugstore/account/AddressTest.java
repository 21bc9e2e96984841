/*
 * Drives the address screens end to end through AppHost as a logged-in user. The first test adds,
 * edits, re-defaults and deletes addresses, checking the list's is_default values after each
 * server round trip. The second test checks each editor validation message in turn. Each test logs
 * in with its own mobile number, so changes made on the server by one cannot affect the other.
 */
package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.AddressEditorActivity;
import com.ralrinia.drugstore.activity.AddressNewActivity;
import com.ralrinia.drugstore.activity.AddresssListActivity;

import entity.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

	@Test
	public void addEditSetDefaultAndDeleteAddresses() {
		final AppHost host = Steps.loggedIn("13800000015");
		Steps.personCenter(host);
		Steps.open(host, R.id.person_center_title_address, AddresssListActivity.class);
		ListView list = (ListView) host.view(R.id.address_list_lv);
		// This account starts with two addresses, the first of which is the default.
		Steps.waitForRows(host, list, 2);
		assertEquals("冯五", address(list, 0).getReceive_name());
		assertTrue(host.texts().contains("(默认)"));
		assertTrue(host.texts().contains("收货地址: 广东省广州市越秀区中山路8号"));

		// a new address: every field must be filled; the area comes from the wheels
		Steps.open(host, R.id.address_list_new, AddressNewActivity.class);
		Steps.type(host, R.id.address_new_name_text, "冯五(父母家)");
		Steps.type(host, R.id.address_new_phone_text, "13900000015");
		Steps.type(host, R.id.address_new_street_text, "中关村南路3号");
		// Pressing confirm before the area is chosen is refused with a toast and stays on the
		// screen.
		host.click(R.id.address_new_sure);
		assertEquals("请完善地址信息", ShadowToast.getTextOfLatestToast());
		Dialog wheels = openWheels(host, R.id.address_new_area_text);
		// Each wheel is dragged up by 60 pixels; the area text checked below shows the choice this
		// produces.
		Steps.swipe(host, wheels.findViewById(R.id.wheelview_province), 0, -60);
		Steps.swipe(host, wheels.findViewById(R.id.wheelview_district), 0, -60);
		wheels.findViewById(R.id.dialog_ok).performClick();
		assertEquals("北京市 北京市 海淀区", Steps.text(host, R.id.address_new_area_text));
		host.click(R.id.address_new_default_layout);
		host.click(R.id.address_new_sure);
		Steps.waitForToast(host, "操作成功");
		host.waitForScreen(AddresssListActivity.class);
		// the new one is now the only default
		waitForDefaults(host, listOf("0", "0", "1"));
		list = (ListView) host.view(R.id.address_list_lv);
		assertEquals("海淀区", address(list, 2).getCounty_name());

		// edit the office address and make it the default
		list.performItemClick(null, 1, 1);
		host.waitForScreen(AddressEditorActivity.class);
		assertEquals("冯五(公司)", Steps.text(host, R.id.address_editor_name));
		Steps.type(host, R.id.address_editor_street, "中山路18号");
		host.click(R.id.address_editor_default_layout);
		host.click(R.id.address_editor_preservation);
		Steps.waitForToast(host, "修改成功");
		host.waitForScreen(AddresssListActivity.class);
		// Saving with the default switch on moves the flag from the new address to the edited one.
		waitForDefaults(host, listOf("0", "1", "0"));
		list = (ListView) host.view(R.id.address_list_lv);
		assertEquals("中山路18号", address(list, 1).getReceive_addr());

		// delete the default one: the first address left becomes the default
		list.performItemClick(null, 1, 1);
		host.waitForScreen(AddressEditorActivity.class);
		host.click(R.id.titlebar_image_delete);
		Steps.clickInDialog(host, R.id.dialog_button_ok);
		Steps.waitForToast(host, "删除地址成功");
		host.waitForScreen(AddresssListActivity.class);
		// Two addresses remain, and the first of them has taken over the default.
		waitForDefaults(host, listOf("1", "0"));
		list = (ListView) host.view(R.id.address_list_lv);
		assertEquals("冯五", address(list, 0).getReceive_name());
		host.stop();
	}

	@Test
	public void editorRefusesEachEmptyOrWrongField() {
		AppHost host = Steps.loggedIn("13800000014");
		Steps.personCenter(host);
		Steps.open(host, R.id.person_center_title_address, AddresssListActivity.class);
		ListView list = (ListView) host.view(R.id.address_list_lv);
		Steps.waitForRows(host, list, 1);
		// This account has one address, so row 0 is the only row.
		list.performItemClick(null, 0, 0);
		host.waitForScreen(AddressEditorActivity.class);
		Steps.type(host, R.id.address_editor_name, "");
		host.click(R.id.address_editor_preservation);
		assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
		Steps.type(host, R.id.address_editor_name, "王四");
		// Ten digits fail the mobile-number check even though the name is now valid.
		Steps.type(host, R.id.address_editor_phone, "1390000001");
		host.click(R.id.address_editor_preservation);
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		Steps.type(host, R.id.address_editor_phone, "13900000015");
		Steps.type(host, R.id.address_editor_street, "");
		host.click(R.id.address_editor_preservation);
		assertEquals("请设置所在街道", ShadowToast.getTextOfLatestToast());
		// Every refusal keeps the editor open; nothing is saved.
		assertTrue(host.activity() instanceof AddressEditorActivity);
		host.stop();
	}

	/** Waits until the list shows the addresses with these is_default values, in order. */
	private static void waitForDefaults(final AppHost host, final List<String> expected) {
		// The list reloads after the server replies, so the adapter is read again on each poll
		// until the flags match.
		host.waitFor("defaults " + expected, new Callable<Boolean>() {
			public Boolean call() {
				return defaults((ListView) host.view(R.id.address_list_lv)).equals(expected);
			}
		});
	}

	static Dialog openWheels(final AppHost host, final int areaText) {
		host.waitFor("area wheels", new Callable<Boolean>() {
			public Boolean call() {
				// The area field is clicked again on every poll until a showing dialog contains
				// the province wheel.
				host.click(areaText);
				Dialog dialog = ShadowDialog.getLatestDialog();
				return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.wheelview_province) != null;
			}
		});
		return ShadowDialog.getLatestDialog();
	}

	private static Address address(ListView list, int position) {
		// Adapter items are the Address beans themselves, so positions here are adapter positions.
		return (Address) list.getAdapter().getItem(position);
	}

	private static List<String> defaults(ListView list) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			out.add(address(list, i).getIs_default());
		}
		return out;
	}

	private static List<String> listOf(String... values) {
		List<String> out = new ArrayList<String>();
		for (String v : values) {
			out.add(v);
		}
		return out;
	}
}
