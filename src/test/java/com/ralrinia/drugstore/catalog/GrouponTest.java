package com.ralrinia.drugstore.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.GrouponActivity;
import com.ralrinia.drugstore.activity.GrouponDetailsActivity;
import com.ralrinia.drugstore.activity.ProductListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Group buying: the list (its entry on the home tab is hidden, so it opens by its router key as the
 * home header does) with its two tabs and category popup, and the detail with its buy panel.
 */
@RunWith(RobolectricTestRunner.class)
public class GrouponTest {
	private AppHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void theListSwitchesTabsAndOpensTheDetail() {
		host = Screens.home();
		Screens.open(host, "AKEY_GouponShopping", "0", GrouponActivity.class);
		host.waitForText("今日团购");
		// today's group buys count down to their end, the next ones to their start
		Screens.tap(host, "下期预告");
		assertEquals("距开始", ((TextView) host.view(R.id.groupon_startbtn)).getText().toString());
		Screens.tap(host, "今日团购");
		assertEquals("距结束", ((TextView) host.view(R.id.groupon_startbtn)).getText().toString());
		Screens.tap(host, "商品分类");
		Screens.waitForPopup(host);
		((EditText) Screens.popupOrScreen(host, R.id.groupon_aailable_edit)).setText("3");
		((EditText) Screens.popupOrScreen(host, R.id.groupon_aailable_edittwo)).setText("5");
		Screens.tap(host, "确定");
		Screens.waitForToast(host, "3;5");
		Screens.tap(host, "去参团");
		host.waitForScreen(GrouponDetailsActivity.class);
	}

	@Test
	public void theDetailCountsInItsBuyPanel() {
		host = Screens.home();
		Screens.open(host, "AKEY_GrouponDetail", "0", GrouponDetailsActivity.class);
		host.waitForText("立即购买");
		// each refresh of the page sets the count back to one: let the first one pass
		Screens.settle(host, 1500);
		View panel = host.view(R.id.groupon_detail_buy_window);
		host.click(R.id.groupon_detail_text_addcart);
		assertTrue(panel.isShown());
		host.click(R.id.buy_image_increase);
		host.click(R.id.buy_image_increase);
		host.click(R.id.buy_image_reduce);
		assertEquals("2", ((TextView) host.view(R.id.buy_text_number)).getText().toString());
		// back closes the panel first; a new panel starts again at one
		host.activity().onBackPressed();
		host.pump(300);
		assertTrue(!panel.isShown());
		host.click(R.id.groupon_detail_text_buynow);
		host.click(R.id.buy_image_close);
		assertEquals("1", ((TextView) host.view(R.id.buy_text_number)).getText().toString());
		// the search icon opens search
		host.click(R.id.titlebar_image_search);
		host.waitForText("没有搜索记录");
	}
}
