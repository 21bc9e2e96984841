package com.ralrinia.drugstore.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.LoginActivity;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.activity.OrderConfirmActivity;
import com.ralrinia.drugstore.activity.ProductDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The product detail of 45345 (three album pictures, two SKUs, three comments of three kinds):
 * album pages, SKU and count, add to cart with the cart badge, favourites, comments, the graphic
 * detail page and guess-you-like; buy now through the cart to the order confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
	private AppHost host;

	@After
	public void stop() {
		host.stop();
	}

	/** From the home tab: the first item of the first group. */
	private void openColdRemedy() {
		Screens.tap(host, "感冒清热颗粒 12袋");
		host.waitForScreen(ProductDetailsActivity.class);
		host.waitForText("【康源】感冒清热颗粒 12袋");
	}

	private int cartBadge() {
		TextView badge = (TextView) host.view(R.id.product_detail_shopping_cart_num);
		return badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
	}

	@Test
	public void showsTheProductWithItsAlbumPages() {
		host = Screens.home();
		openColdRemedy();
		assertTrue(host.texts().contains("疏风散寒，解表清热"));
		ViewPager album = (ViewPager) host.view(R.id.product_detail_viewPager);
		ViewGroup dots = (ViewGroup) host.view(R.id.product_detail_image_slide);
		assertEquals(3, album.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		album.setCurrentItem(2);
		host.pump(300);
		// the third dot is the picked one
		assertEquals(R.drawable.specifications_slide_button_select, dotImage(dots, 2));
		assertEquals(R.drawable.specifications_slide_button, dotImage(dots, 0));
	}

	private static int dotImage(ViewGroup dots, int index) {
		return shadowOf(((ImageView) dots.getChildAt(index)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void addsTheChosenSkuAndCountToTheCart() {
		host = Screens.home();
		host.login(Screens.MOBILE, Screens.PASSWORD);
		openColdRemedy();
		// one unit first, so that the badge shows the cart's count
		addToCart("12袋装", 0);
		host.waitFor("the badge", () -> cartBadge() > 0);
		Screens.settle(host, 1500);
		int before = cartBadge();
		addToCart("24袋装", 2);
		host.waitFor("the badge to count three more", () -> cartBadge() == before + 3);
	}

	/** Add to cart, the SKU, one unit and this many more, OK. */
	private void addToCart(String sku, int more) {
		host.click(R.id.product_detail_text_addcart);
		Screens.waitForPopup(host);
		// the SKUs the stand-in holds for 45345
		Screens.waitForText(host, "12袋装");
		Screens.tap(host, sku);
		for (int i = 0; i < more; i++) {
			Screens.tap(host, Screens.popupOrScreen(host, R.id.buy_image_increase));
		}
		assertEquals("" + (1 + more), ((TextView) Screens.popupOrScreen(host, R.id.buy_text_number)).getText().toString());
		Screens.tap(host, "确定");
		Screens.waitForToast(host, "加入购物车成功");
	}

	@Test
	public void theCountStopsAtTheBuyingLimit() {
		host = Screens.home();
		openColdRemedy();
		host.click(R.id.product_detail_text_addcart);
		Screens.waitForPopup(host);
		Screens.tap(host, "24袋装");
		View increase = Screens.popupOrScreen(host, R.id.buy_image_increase);
		for (int i = 0; i < 12; i++) {
			Screens.tap(host, increase);
		}
		// 40 in stock but at most 10 a customer
		assertEquals("10", ((TextView) Screens.popupOrScreen(host, R.id.buy_text_number)).getText().toString());
		Screens.waitForToast(host, "已经达到限购上限");
	}

	@Test
	public void addsAndRemovesAFavourite() {
		host = Screens.home();
		host.login(Screens.MOBILE, Screens.PASSWORD);
		openColdRemedy();
		host.pump(1000);
		host.click(R.id.product_detail_massage_collect);
		Screens.waitForToast(host, "加入收藏夹成功");
		host.click(R.id.product_detail_massage_collect);
		Screens.waitForToast(host, "取消收藏成功");
	}

	@Test
	public void aFavouriteNeedsALogin() {
		host = Screens.home();
		openColdRemedy();
		host.click(R.id.product_detail_massage_collect);
		host.waitForScreen(LoginActivity.class);
	}

	@Test
	public void listsTheCommentsAndFiltersThem() {
		host = Screens.home();
		openColdRemedy();
		host.click(R.id.product_detail_assessment);
		host.waitForText("包装破损");
		List<String> texts = host.texts();
		// newest first, names masked
		assertTrue(texts.indexOf("包装破损") < texts.indexOf("效果不错，第二天就好多了"));
		assertTrue(texts.contains("w**u"));
		assertTrue(texts.contains("好评(1)"));
		Screens.tap(host, "差评(1)");
		host.waitFor("the bad ones only", () -> !host.texts().contains("效果不错，第二天就好多了"));
		assertTrue(host.texts().contains("包装破损"));
		assertFalse(host.texts().contains("一般，发货有点慢"));
	}

	@Test
	public void showsTheGraphicDetailPage() {
		host = Screens.home();
		openColdRemedy();
		Screens.tap(host, "图文详情");
		WebView page = (WebView) host.view(R.id.graphic_web);
		String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("<h3>感冒清热颗粒 12袋</h3>"));
		assertTrue(html.contains("康源制药厂"));
		// back closes the page and leaves the product shown
		host.activity().onBackPressed();
		host.pump(300);
		assertTrue(host.activity() instanceof ProductDetailsActivity);
		assertFalse(host.view(R.id.graphic_root).isShown());
	}

	@Test
	public void guessYouLikeOpensAnotherProduct() {
		host = Screens.home();
		openColdRemedy();
		ViewGroup guesses = (ViewGroup) host.view(R.id.product_detail_other_listview);
		// related by category and words: the other cold remedy first
		assertEquals("板蓝根颗粒 20袋", Screens.textsOf(guesses, R.id.product_detail_guess_item_name).get(0));
		Screens.touch(host, guesses, guesses.getChildAt(0));
		host.waitForText("【康源】板蓝根颗粒 20袋");
	}

	@Test
	public void customerServiceDialsTheServiceLine() {
		host = Screens.home();
		openColdRemedy();
		host.click(R.id.product_detail_custom_service);
		Intent dial = host.otherIntents.get(host.otherIntents.size() - 1);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
	}

	@Test
	public void buyNowGoesThroughTheCartToTheOrderConfirmation() {
		host = Screens.home();
		// a user with an empty cart: the cart then holds just what is bought now
		host.login(Screens.BUYER, Screens.PASSWORD);
		host.waitForText("中西药品");
		Screens.open(host, "AKEY_ProductDetail", "10016", ProductDetailsActivity.class);
		host.waitForText("【清视】日抛隐形眼镜 30片");
		host.click(R.id.product_detail_text_buynow);
		Screens.waitForPopup(host);
		Screens.waitForText(host, "-2.00度");
		Screens.tap(host, "-2.00度");
		Screens.tap(host, "确定");
		// the cart tab, with the lenses checked for the order
		host.waitForScreen(MainActivity.class);
		host.waitForText("日抛隐形眼镜 30片");
		host.waitForText("结算(1)");
		host.click(R.id.shopping_cart_submit);
		host.waitForScreen(OrderConfirmActivity.class);
		host.waitForText("日抛隐形眼镜 30片");
	}
}
