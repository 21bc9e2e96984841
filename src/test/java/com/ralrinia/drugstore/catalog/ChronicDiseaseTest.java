/*
 * Drives the chronic disease screen from the home tab through an AppHost that each test creates
 * and the after method stops. Tapping a condition opens the product list of its category. After a
 * login, the second subject group's product goes to the cart through the SKU popup. The detail
 * screen, opened by its router key, holds a fixed number of rows and a cart icon that opens the
 * buy dialog.
 */
package com.ralrinia.drugstore.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.ChronicDiseaseActivity;
import com.ralrinia.drugstore.activity.ChronicDiseaseDetailActivity;
import com.ralrinia.drugstore.activity.ProductListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Chronic disease: the condition buttons that search by their word, the subject groups of
 * recommendation position 501, and its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChronicDiseaseTest {
	/**
	 * Each test assigns it first, since stop calls it without a null check.
	 */
	private AppHost host;

	@After
	public void stop() {
		host.stop();
	}

	/**
	 * Needs host set; waiting for 皮肤 means the condition buttons have loaded before a test taps
	 * one.
	 */
	private void openChronic() {
		Screens.tap(host, "慢病管理");
		host.waitForScreen(ChronicDiseaseActivity.class);
		host.waitForText("皮肤");
	}

	@Test
	public void aConditionSearchesItsWord() {
		host = Screens.home();
		openChronic();
		Screens.tap(host, "皮肤");
		host.waitForScreen(ProductListActivity.class);
		// the products of the skin category
		host.waitForText("红霉素软膏 10g");
		List<String> texts = host.texts();
		assertTrue(texts.contains("复方醋酸地塞米松乳膏 20g"));
		assertFalse(texts.contains("阿莫西林胶囊 24粒"));
	}

	@Test
	public void showsTheSubjectGroupsAndAddsToCart() {
		host = Screens.home();
		Screens.login(host);
		openChronic();
		// Row 1 is the second subject group; scrolling brings it on screen so its texts can be
		// read.
		Screens.scrollTo(host, (ListView) host.view(R.id.chronic_disease_listview), 1);
		// position 502 (风湿骨科) holds 10004 and 10014, 503 (皮肤病科) 10001 and 10003
		host.waitForText("风湿骨科");
		assertTrue(host.texts().contains("复方丹参片 60片"));
		Screens.tap(host, Screens.cartButtonOf(host, "复方丹参片 60片"));
		Screens.waitForPopup(host);
		Screens.waitForText(host, "60片");
		// Picking the 60片 SKU before confirming leads to the success toast.
		Screens.tap(host, "60片");
		Screens.tap(host, "确定");
		Screens.waitForToast(host, "加入购物车成功");
	}

	@Test
	public void theDetailScreenShowsItsRowsAndTheBuyDialog() {
		host = Screens.home();
		openChronic();
		Screens.open(host, "AKEY_ChronicDiseaseDetail", "0", ChronicDiseaseDetailActivity.class);
		// Gives the detail list time to fill before its count is read.
		host.pump(500);
		ListView list = (ListView) host.view(R.id.chronic_disease_detail_listview);
		// a header and ten rows of two cells
		assertEquals(11, list.getCount());
		// Child 1 is the first row below the header; its left cell's cart icon opens the buy
		// popup.
		Screens.tap(host, list.getChildAt(1).findViewById(R.id.product_list_item_left).findViewById(R.id.product_list_item_shopping_cart));
		Screens.waitForPopup(host);
		assertTrue(Screens.texts(host).contains("购买数量"));
	}
}
