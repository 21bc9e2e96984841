/*
 * Drives the app under Robolectric to the list of every product that an empty search opens, then
 * checks what the sort menu, filter panel, category chooser, display switch, paging row and cart
 * buttons do to the rows shown. Each test builds its own host with Screens.home, reaches the list
 * through openEverything and reads product names back from the laid-out rows with names. Tests
 * that add to the cart log in before the list opens.
 */
package com.ralrinia.drugstore.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.ProductListActivity;
import com.ralrinia.drugstore.activity.SearchListActivity;
import com.tool.hkw.listview.PullDownView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The product list of a search for every product (25 in the stand-in's catalogue): sort, filter by
 * brand and price, pick a sub-type, switch the display, load more, add to cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
	private AppHost host;

	/**
	 * Runs after every test, so each test must assign host first or stop throws a
	 * NullPointerException.
	 */
	@After
	public void stop() {
		host.stop();
	}

	/** Home, the search box, an empty search: the list of every product. */
	private void openEverything() {
		// The title bar's title opens the search screen; tapping its search image with nothing
		// typed then opens the list.
		host.click(R.id.titlebar_text_title);
		host.waitForScreen(SearchListActivity.class);
		host.click(R.id.titlebar_search_image);
		host.waitForScreen(ProductListActivity.class);
		// Waiting for a known first-page row means the list's data has arrived, not just the
		// screen.
		host.waitForText("感冒清热颗粒 12袋");
	}

	private ListView list() {
		// The rows live in the ListView inside the pull-down wrapper, not in the wrapper itself.
		return ((PullDownView) host.view(R.id.product_list_pulldownview)).getListView();
	}

	private List<String> names() {
		// Only visible name views among the list's laid-out children are collected, so rows
		// scrolled out of view are absent from the result.
		return Screens.textsOf(list(), R.id.product_list_item_product_name);
	}

	@Test
	public void sortsByPrice() {
		host = Screens.home();
		openEverything();
		// The sort menu opens through its current label before an order can be picked.
		Screens.tap(host, "综合排序");
		Screens.tap(host, "价格从低到高");
		// Polls until the first row changes, because the list does not reorder at the moment of
		// the tap.
		host.waitFor("the cheapest first", () -> names().get(0).equals("红霉素软膏 10g"));
		assertEquals(Arrays.asList("红霉素软膏 10g", "复方醋酸地塞米松乳膏 20g", "健胃消食片 36片", "阿莫西林胶囊 24粒"),
				names().subList(0, 4));
		// The sort label now shows the chosen order, which is why the next tap uses that text to
		// reopen the menu.
		assertTrue(host.texts().contains("价格从低到高"));
		Screens.tap(host, "价格从低到高");
		Screens.tap(host, "价格从高到底");
		host.waitFor("the dearest first", () -> names().get(0).equals("家用医用制氧机 3L"));
		assertEquals("上臂式电子血压计", names().get(1));
	}

	@Test
	public void filtersByBrand() {
		host = Screens.home();
		openEverything();
		Screens.tap(host, "筛选");
		Screens.tap(host, "品牌");
		Screens.tap(host, "健达");
		// The brand choice only applies on confirm; until then the list is unchanged.
		Screens.tap(host, "确定");
		host.waitFor("健达 only", () -> names().get(0).equals("维生素C咀嚼片 60片"));
		// Compares the whole shown list: exactly these four rows in this order, so any other
		// brand's row breaks it.
		assertEquals(Arrays.asList("维生素C咀嚼片 60片", "乳清蛋白粉 400g", "维生素B族片 100片", "葡萄糖酸钙口服液 12支"), names());
	}

	@Test
	public void filtersByPriceEvenWithTheBoundsReversed() {
		host = Screens.home();
		openEverything();
		Screens.tap(host, "筛选");
		// the dearer bound first: the panel takes the smaller one as the low end
		((EditText) Screens.popupOrScreen(host, R.id.sort_filter_price_low)).setText("20");
		((EditText) Screens.popupOrScreen(host, R.id.sort_filter_price_high)).setText("10");
		Screens.tap(host, "确定");
		// A row leaving the list marks the filtered reload; waiting on it avoids reading the old
		// rows.
		host.waitFor("prices 10 to 20", () -> !names().contains("复方醋酸地塞米松乳膏 20g"));
		List<String> shown = names();
		// 18.80 on promotion, 12.00, 15.00 are in; 9.80 and 39.00 are out
		assertTrue(shown.contains("感冒清热颗粒 12袋"));
		assertTrue(shown.contains("阿莫西林胶囊 24粒"));
		assertTrue(shown.contains("清凉滴眼液 10ml"));
		// These are membership checks only, so the order within the price range is not tested.
		assertFalse(shown.contains("维生素C咀嚼片 60片"));
	}

	@Test
	public void filtersByALowPriceAlone() {
		host = Screens.home();
		openEverything();
		Screens.tap(host, "筛选");
		// no upper bound: 100 and dearer
		((EditText) Screens.popupOrScreen(host, R.id.sort_filter_price_low)).setText("100");
		Screens.tap(host, "确定");
		host.waitFor("prices from 100", () -> !names().contains("感冒清热颗粒 12袋"));
		assertTrue(names().contains("上臂式电子血压计"));
	}

	@Test
	public void picksASubType() {
		host = Screens.home();
		openEverything();
		Screens.tap(host, "分类");
		Screens.tap(host, "医疗器械");
		host.waitForText("制氧器材");
		assertTrue(host.texts().contains("检测器材"));
		Screens.tap(host, "制氧器材");
		// Equality with a one-element list: the sub-type must hold exactly this product.
		host.waitFor("category 128 only", () -> names().equals(Arrays.asList("家用医用制氧机 3L")));
	}

	@Test
	public void switchesToOneProductARow() {
		host = Screens.home();
		openEverything();
		// The switch swaps the row layout, so names then come from the single-row title id instead
		// of product_list_item_product_name.
		Screens.tap(host, "切换");
		host.waitForText("疏风散寒，解表清热");
		assertEquals("感冒清热颗粒 12袋", Screens.textsOf(list(), R.id.product_list_item_single_title_text).get(0));
		// the texts stand right of the picture
		View row = list().getChildAt(list().getHeaderViewsCount());
		assertTrue(row.findViewById(R.id.product_list_item_single_description).getLeft() >= row.findViewById(R.id.product_list_item_single_thumb).getRight());
	}

	@Test
	public void loadsMore() {
		host = Screens.home();
		openEverything();
		// the first page holds 20 of the 25 products and ends with the "more" row
		Screens.scrollTo(host, list(), list().getCount() - 1);
		assertTrue(host.texts().contains("板蓝根颗粒 20袋"));
		assertFalse(host.texts().contains("川贝枇杷膏 150ml"));
		Screens.tap(host, "加载更多");
		host.waitFor("the next page", () -> {
			// Each poll scrolls again because the appended rows land below the ones already shown.
			Screens.scrollTo(host, list(), list().getCount() - 1);
			return host.texts().contains("川贝枇杷膏 150ml");
		});
		// With all 25 products loaded, the paging row is gone.
		assertFalse(host.texts().contains("加载更多"));
	}

	@Test
	public void addsToTheCartThroughTheSkuDialog() {
		host = Screens.home();
		Screens.login(host);
		openEverything();
		// 49160 has two SKUs; the dialog shows the stand-in's
		Screens.tap(host, Screens.cartButtonOf(host, "上臂式电子血压计"));
		Screens.waitForPopup(host);
		Screens.waitForText(host, "语音版");
		assertTrue(Screens.texts(host).contains("标准版"));
		Screens.tap(host, "语音版");
		Screens.tap(host, "确定");
		Screens.waitForToast(host, "加入购物车成功");
	}

	@Test
	public void aProductWithSkusNeedsOnePicked() {
		host = Screens.home();
		Screens.login(host);
		openEverything();
		Screens.tap(host, Screens.cartButtonOf(host, "维生素C咀嚼片 60片"));
		Screens.waitForPopup(host);
		Screens.waitForText(host, "香橙味");
		// no SKU picked: the dialog stays and nothing goes to the cart
		Screens.tap(host, "确定");
		// A second of pumping gives the dialog time to react before the test checks that it is
		// still shown.
		host.pump(1000);
		assertTrue(Screens.popup() != null);
		// ShadowToast reports only the latest toast, so this checks that the most recent one is
		// not the success text.
		assertFalse("加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
		Screens.tap(host, "柠檬味");
		Screens.tap(host, "确定");
		Screens.waitForToast(host, "加入购物车成功");
	}
}
