/*
 * Opens each product section of the home grid by tapping its label, then checks which products and
 * subject groups it shows. The logged-in tests also add a product through its SKU dialog.
 * addToCart runs the cart flow shared with the product list: the cell's cart button, the popup,
 * the SKU, confirm and the success toast. The halls show their groups in a pull-down list, so
 * showSubject scrolls a group in before its texts are read, and hallCartBadge reads the title
 * bar's cart count.
 */
package com.ralrinia.drugstore.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.ApparatusClubActivity;
import com.ralrinia.drugstore.activity.HealthClubActivity;
import com.ralrinia.drugstore.activity.MedicalLibraryActivity;
import com.ralrinia.drugstore.activity.ProductDetailsActivity;
import com.ralrinia.drugstore.activity.ProductListActivity;
import com.ralrinia.drugstore.activity.SpecialMedicineActivity;
import com.tool.hkw.listview.PullDownView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The sections of the home grid that show products from the stand-in: special medicine (the
 * running promotions) and the three subject halls (recommendation positions 18, 19 and 20).
 */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
	/**
	 * Assigned by each test; stop assumes it is set.
	 */
	private AppHost host;

	@After
	public void stop() {
		host.stop();
	}

	/**
	 * The SKU label must match a view's whole text exactly; Screens.find searches the popup before
	 * the screen, so the dialog's label is tapped even when the screen shows the same text.
	 */
	private void addToCart(String product, String sku) {
		Screens.tap(host, Screens.cartButtonOf(host, product));
		Screens.waitForPopup(host);
		Screens.waitForText(host, sku);
		Screens.tap(host, sku);
		Screens.tap(host, "确定");
		Screens.waitForToast(host, "加入购物车成功");
	}

	/** Shows the subject group at this index of a hall (rows 0 and 1 are the list's headers). */
	private void showSubject(int index) {
		// For example, showSubject(1) selects list position 3.
		Screens.scrollTo(host, ((PullDownView) host.view(R.id.medical_library_list_pulldownview)).getListView(), index + 2);
	}

	private int hallCartBadge() {
		TextView badge = (TextView) host.view(R.id.titlebar_menu_cart_count);
		// A hidden badge counts as 0; a shown badge must hold a plain integer, or parseInt throws.
		return badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
	}

	@Test
	public void specialMedicineListsThePromotionsAndAddsToCart() {
		host = Screens.home();
		Screens.login(host);
		Screens.tap(host, "特价药");
		host.waitForScreen(SpecialMedicineActivity.class);
		host.waitForText("隐形眼镜护理液 360ml");
		List<String> texts = host.texts();
		// the three products whose promotion runs now
		assertTrue(texts.contains("感冒清热颗粒 12袋"));
		assertTrue(texts.contains("六味地黄丸 360丸"));
		// A product without a running promotion must be absent.
		assertFalse(texts.contains("维生素C咀嚼片 60片"));
		addToCart("隐形眼镜护理液 360ml", "360ml");
	}

	@Test
	public void medicalLibraryShowsItsSubjectsAndAddsToCart() {
		host = Screens.home();
		Screens.login(host);
		Screens.tap(host, "医药馆");
		host.waitForScreen(MedicalLibraryActivity.class);
		host.waitForText("本季精选");
		List<String> texts = host.texts();
		// position 30 (本季精选) holds 45345, 10014, 10002, 10015; 33 (日常用药) 45345 and 10002
		assertTrue(texts.contains("六味地黄丸 360丸"));
		assertTrue(texts.contains("健胃消食片 36片"));
		// Group 1 lies below the first screen, so it is scrolled in before its keyword line is
		// read.
		showSubject(1);
		assertTrue(host.texts().contains("清热解毒 | 抗菌消炎 | 止咳化痰平喘 | 避孕用药"));
		// Scrolling back to group 0 lays out the product cells again, so cartButtonOf can find
		// them.
		showSubject(0);
		// after an add the hall asks for the cart count again: the badge counts the cart's units
		addToCart("健胃消食片 36片", "36片");
		// The badge may appear only after the first add, so the test waits for it before taking a
		// count.
		host.waitFor("the badge", () -> hallCartBadge() > 0);
		// Settling lets pending count requests finish, so before is the settled count and a late
		// reply to the first add cannot pass for the second.
		Screens.settle(host, 1500);
		int before = hallCartBadge();
		addToCart("阿莫西林胶囊 24粒", "24粒");
		// The count goes up by exactly one unit: a before of 2 expects 3.
		host.waitFor("the badge to count one more", () -> hallCartBadge() == before + 1);
	}

	@Test
	public void aSubjectOpensItsListAndAProductItsDetail() {
		host = Screens.home();
		Screens.tap(host, "医药馆");
		host.waitForScreen(MedicalLibraryActivity.class);
		host.waitForText("本季精选");
		// A product cell of the hall opens that product's detail screen.
		Screens.tap(host, "健胃消食片 36片");
		host.waitForScreen(ProductDetailsActivity.class);
		host.waitForText("【康源】健胃消食片 36片");
		// Back returns to the hall, whose list must reload before group 1 can be scrolled in.
		host.activity().onBackPressed();
		host.waitForScreen(MedicalLibraryActivity.class);
		host.waitForText("本季精选");
		showSubject(1);
		// A group's title opens the product list for that group's category.
		Screens.tap(host, "日常用药");
		host.waitForScreen(ProductListActivity.class);
		// category 7: the cold remedies, not the ointment of category 8
		host.waitForText("阿莫西林胶囊 24粒");
		assertFalse(host.texts().contains("复方醋酸地塞米松乳膏 20g"));
	}

	@Test
	public void healthClubShowsItsSubjects() {
		host = Screens.home();
		Screens.tap(host, "养生馆");
		host.waitForScreen(HealthClubActivity.class);
		host.waitForText("本季精选");
		List<String> texts = host.texts();
		assertTrue(texts.contains("养生馆"));
		// position 62 (本季精选): 103826, 10005, 10014, 10007; 68 (参茸滋补): 10014, 10005
		assertTrue(texts.contains("每日坚果 750g"));
		assertTrue(texts.contains("乳清蛋白粉 400g"));
		// showSubject(2) selects position 4, the hall's third group.
		showSubject(2);
		texts = host.texts();
		assertTrue(texts.contains("参茸滋补"));
		assertTrue(texts.contains("寿安堂 | 鹿茸鹿鞭 | 人参燕窝 | 冬虫夏草"));
	}

	@Test
	public void apparatusClubShowsItsSubjectsAndAddsToCart() {
		host = Screens.home();
		Screens.login(host);
		Screens.tap(host, "器械馆");
		host.waitForScreen(ApparatusClubActivity.class);
		host.waitForText("本季精选");
		List<String> texts = host.texts();
		// The hall's name appears in the title bar's title view.
		assertEquals("器械馆", ((TextView) host.view(R.id.titlebar_text_title)).getText().toString());
		// position 79 (本季精选): 49160, 10012, 10008, 10013
		assertTrue(texts.contains("铝合金医用拐杖"));
		assertTrue(texts.contains("一次性医用外科口罩 50只"));
		// This product's SKU dialog offers 白色, which is picked and confirmed.
		addToCart("一次性医用外科口罩 50只", "白色");
		// position 91 (制氧器材): 10012 and 49160
		showSubject(1);
		// Position 91's group title shows once group 1 is scrolled in.
		assertTrue(host.texts().contains("制氧器材"));
	}
}
