package com.ralrinia.drugstore.catalog;

import static org.junit.Assert.assertTrue;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.HealthRecordsActivity;
import com.ralrinia.drugstore.activity.LocalLifeActivity;
import com.ralrinia.drugstore.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Local life (from the home grid) and health records (from the person center): pages of fixed
 * entries with the title bar's back and more.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {
	private AppHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void localLifeShowsItsServices() {
		host = Screens.home();
		Screens.tap(host, "本地生活");
		host.waitForScreen(LocalLifeActivity.class);
		host.waitForText("全科医生");
		List<String> texts = host.texts();
		assertTrue(texts.contains("执业药师"));
		assertTrue(texts.contains("瑜伽教练"));
		// more: the menu leads to the classify tab
		host.click(R.id.titlebar_image_more);
		Screens.waitForPopup(host);
		Screens.tap(host, "分类");
		host.waitForScreen(MainActivity.class);
		host.waitForText("基础健康　保健食品　五官保健　抗疲劳　");
	}

	@Test
	public void healthRecordsOpensFromThePersonCenter() {
		host = Screens.home();
		// the person center opens for a logged-in user
		Screens.login(host);
		Screens.tap(host, "个人中心");
		host.click(R.id.person_center_othermessage_health_records);
		host.waitForScreen(HealthRecordsActivity.class);
		host.waitForText("健康档案");
		host.click(R.id.titlebar_text_back);
		host.waitForScreen(MainActivity.class);
	}
}
