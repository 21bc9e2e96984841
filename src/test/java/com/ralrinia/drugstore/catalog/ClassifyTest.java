package com.ralrinia.drugstore.catalog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.activity.ProductListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The classify tab: the category tree from GetTypeListAll, its sub-menu, and the product list a
 * picked category opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {
	private AppHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void pickingACategoryOpensItsProductList() {
		host = Screens.home();
		Screens.tap(host, "分类");
		// the top-level categories, each with its first four sub-categories
		host.waitForText("基础健康　保健食品　五官保健　抗疲劳　");
		assertTrue(host.texts().contains("日常用药　皮肤用药　眼耳口鼻　心脑血管　"));
		Screens.tap(host, "中西药品");
		// the sub-menu: the sub-categories of 中西药品, the first picked, and in the grid "查看全部"
		// for the picked one (日常用药 has no level below)
		host.waitForText("查看全部");
		List<String> texts = host.texts();
		assertTrue(texts.contains("日常用药"));
		assertTrue(texts.contains("消化系统"));
		Screens.tap(host, "皮肤用药");
		Screens.tap(host, "查看全部");
		host.waitForScreen(ProductListActivity.class);
		// category 8 holds the two ointments, not the cold remedies of category 7
		host.waitForText("红霉素软膏 10g");
		texts = host.texts();
		assertTrue(texts.contains("复方醋酸地塞米松乳膏 20g"));
		assertFalse(texts.contains("阿莫西林胶囊 24粒"));
		assertFalse(texts.contains("感冒清热颗粒 12袋"));
	}

	@Test
	public void backClosesTheSubMenuFirst() {
		host = Screens.home();
		Screens.tap(host, "分类");
		host.waitForText("基础健康　保健食品　五官保健　抗疲劳　");
		Screens.tap(host, "养生保健");
		host.waitForText("参茸滋补");
		host.activity().onBackPressed();
		host.pump(300);
		// the sub-menu is gone and the tab shows its categories again
		assertFalse(host.texts().contains("参茸滋补"));
		assertTrue(host.texts().contains("中西药品"));
	}
}
