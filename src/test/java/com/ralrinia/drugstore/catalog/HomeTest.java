package com.ralrinia.drugstore.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MedicalLibraryActivity;
import com.ralrinia.drugstore.activity.ProductDetailsActivity;
import com.ralrinia.drugstore.activity.ProductListActivity;
import com.ralrinia.drugstore.activity.SearchListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The home tab: the recommendation groups the stand-in computes for position 1, the banner, and
 * where a tap on an ad, a group, an item, a section or the search box leads.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private AppHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void showsTheRecommendationGroupsAndTheBanner() {
		host = Screens.home();
		List<String> texts = host.texts();
		// group 186 (中西药品) holds 45345 and 10001; the banner has three pages
		assertTrue(texts.contains("感冒清热颗粒 12袋"));
		assertTrue(texts.contains("复方醋酸地塞米松乳膏 20g"));
		assertTrue(texts.contains("日常用药"));
		assertEquals(3, ((ViewPager) host.view(R.id.advertisement_viewpager)).getAdapter().getCount());
		// the second row is group 193 (养生保健): 103826 and 10005
		Screens.scrollTo(host, (ListView) host.view(R.id.home_listview), 2);
		texts = host.texts();
		assertTrue(texts.contains("养生保健"));
		assertTrue(texts.contains("维生素C咀嚼片 60片"));
		assertTrue(texts.contains("乳清蛋白粉 400g"));
	}

	@Test
	public void anAdOpensTheProductItNames() {
		host = Screens.home();
		ViewPager banner = (ViewPager) host.view(R.id.advertisement_viewpager);
		banner.setCurrentItem(1, false);
		host.pump(300);
		Screens.tap(host, findPage(banner, 1));
		host.waitForScreen(ProductDetailsActivity.class);
		host.waitForText("【健达】维生素C咀嚼片 60片");
	}

	@Test
	public void aGroupHeaderOpensTheProductListOfItsCategory() {
		host = Screens.home();
		Screens.tap(host, "中西药品");
		host.waitForScreen(ProductListActivity.class);
		host.waitForText("阿莫西林胶囊 24粒");
		List<String> texts = host.texts();
		assertTrue(texts.contains("感冒清热颗粒 12袋"));
		// category 1 and its sub-categories only: no face masks
		assertFalse(texts.contains("玻尿酸补水面膜 10片"));
	}

	@Test
	public void aSubCategoryOpensItsProductList() {
		host = Screens.home();
		Screens.tap(host, "皮肤用药");
		host.waitForScreen(ProductListActivity.class);
		host.waitForText("复方醋酸地塞米松乳膏 20g");
		List<String> texts = host.texts();
		assertTrue(texts.contains("红霉素软膏 10g"));
		assertFalse(texts.contains("阿莫西林胶囊 24粒"));
	}

	@Test
	public void anItemOpensItsDetail() {
		host = Screens.home();
		Screens.tap(host, "复方醋酸地塞米松乳膏 20g");
		host.waitForScreen(ProductDetailsActivity.class);
		host.waitForText("【皮宁】复方醋酸地塞米松乳膏 20g");
		assertTrue(host.texts().contains("用于局限性瘙痒症、神经性皮炎"));
	}

	@Test
	public void aSectionOpensItsScreen() {
		host = Screens.home();
		Screens.tap(host, "医药馆");
		host.waitForScreen(MedicalLibraryActivity.class);
		host.waitForText("本季精选");
	}

	@Test
	public void theSearchBoxOpensSearch() {
		host = Screens.home();
		host.click(R.id.titlebar_text_title);
		host.waitForScreen(SearchListActivity.class);
		host.waitForText("没有搜索记录");
	}

	/** The page of a pager at this position (pages sit side by side, one pager width apart). */
	static View findPage(ViewPager pager, int position) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (page.getLeft() == position * pager.getWidth()) {
				return page;
			}
		}
		throw new AssertionError("no page " + position);
	}
}
