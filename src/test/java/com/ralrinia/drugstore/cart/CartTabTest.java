/*
 * UI tests of the cart tab. Each test logs in a different seeded mobile, opens the cart through
 * Shopper, and reads either the screen's texts or the checkout button. That button's label gives
 * the number of selected lines in parentheses. Changes are made by clicking row buttons and
 * confirming dialogs, and results are awaited by text because the list only updates after the
 * server replies.
 */
package com.ralrinia.drugstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.CenterSetupActivity;
import com.ralrinia.drugstore.activity.LoginActivity;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.activity.OrderConfirmActivity;
import com.ralrinia.drugstore.activity.ProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The cart tab (AKEY_MainShoppingCart) with the stand-in's cart of each seeded user: the lines by
 * shop, a line's count, selecting lines and all of them, deleting a line, going to checkout, the
 * empty cart, and checkout without a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CartTabTest extends ShopperTest {

	@Test
	public void listsTheLinesUnderTheirShop() {
		shopper = Shopper.login("13800000601");
		shopper.openCart();
		List<String> texts = shopper.host.texts();
		// Shop headers are counted by exact text; 2 and 1 are what this user's seeded cart shows.
		assertEquals(2, shopper.count("发货仓：康源大药房广州仓"));
		assertEquals(1, shopper.count("发货仓：康源大药房深圳仓"));
		assertTrue(texts.contains("复方醋酸地塞米松乳膏 20g"));
		assertTrue(texts.contains("一次性医用外科口罩 50只"));
		assertTrue(texts.contains("规格：蓝色"));
		// The label counts the selected lines: all three are selected.
		assertEquals("结算(3)", shopper.text(R.id.shopping_cart_submit));
	}

	@Test
	public void changesTheCountOfALine() {
		shopper = Shopper.login("13800000602");
		shopper.openCart();
		shopper.clickInRow("维生素C咀嚼片 60片", R.id.shopping_cart_item_top_edit);
		shopper.clickInRow("维生素C咀嚼片 60片", R.id.shopping_cart_item_add_count);
		// While in edit mode the row shows the bare count; leaving edit mode shows it as "x3".
		shopper.host.waitForText("3");
		shopper.clickInRow("维生素C咀嚼片 60片", R.id.shopping_cart_item_top_edit);
		shopper.host.waitForText("x3");
		// the count is the server's: the cart opened anew shows it
		shopper.host.click(R.id.main_tabview_first);
		shopper.openCart();
		assertTrue(shopper.host.texts().contains("x3"));
	}

	@Test
	public void selectsALineAndAll() {
		shopper = Shopper.login("13800000603");
		shopper.openCart();
		assertEquals("结算(2)", shopper.text(R.id.shopping_cart_submit));
		// Selecting the unselected line raises the label from 2 to 3; the "all" text then clears
		// every line and the "all" image selects them again, so both parts of the control are
		// exercised.
		shopper.clickInRow("清凉滴眼液 10ml", R.id.shopping_cart_item_select);
		shopper.host.waitForText("结算(3)");
		shopper.host.click(R.id.shopping_cart_all_text);
		shopper.host.waitForText("结算(0)");
		shopper.host.click(R.id.shopping_cart_all_image);
		shopper.host.waitForText("结算(3)");
	}

	@Test
	public void deletesALine() {
		shopper = Shopper.login("13800000604");
		shopper.openCart();
		assertEquals("结算(2)", shopper.text(R.id.shopping_cart_submit));
		shopper.clickInRow("早孕检测试纸 5条", R.id.shopping_cart_item_top_edit);
		shopper.clickInRow("早孕检测试纸 5条", R.id.shopping_cart_item_delete);
		// The delete only happens once the dialog is confirmed, after which the label drops from 2
		// to 1.
		shopper.clickInDialog(R.id.dialog_button_ok);
		shopper.host.waitForText("结算(1)");
		assertEquals(0, shopper.count("早孕检测试纸 5条"));
		assertEquals(1, shopper.count("复方醋酸地塞米松乳膏 20g"));
	}

	@Test
	public void goesToCheckoutWithTheSelectedLines() {
		shopper = Shopper.login("13800000601");
		shopper.openCart();
		shopper.host.click(R.id.shopping_cart_submit);
		shopper.host.waitForScreen(OrderConfirmActivity.class);
		// Texts are read only after the last product appears, so the page has finished loading.
		shopper.host.waitForText("清凉滴眼液 10ml");
		List<String> texts = shopper.host.texts();
		assertTrue(texts.contains("发货仓：康源大药房广州仓"));
		assertTrue(texts.contains("复方醋酸地塞米松乳膏 20g"));
		assertTrue(texts.contains("发货仓：康源大药房深圳仓"));
		assertTrue(texts.contains("一次性医用外科口罩 50只"));
	}

	@Test
	public void anEmptyCartOffersTheProductList() {
		shopper = Shopper.login("13800000605");
		shopper.openCart();
		// The empty-cart area is shown and the totals area is hidden.
		assertEquals(View.VISIBLE, shopper.host.view(R.id.shopping_cart_empty_area).getVisibility());
		assertEquals(View.GONE, shopper.host.view(R.id.shopping_cart_calculate_area).getVisibility());
		shopper.host.click(R.id.shopping_cart_empty_button);
		shopper.host.waitForScreen(ProductListActivity.class);
	}

	/**
	 * Logging out clears the app's user but not the server session, so the cart still lists the
	 * lines; checkout then asks for a login.
	 */
	@Test
	public void checkoutWithoutALoggedInUserGoesToLogin() {
		shopper = Shopper.login("13800000606");
		shopper.open("AKEY_CenterSetup", "0");
		shopper.host.waitForScreen(CenterSetupActivity.class);
		shopper.host.click(R.id.center_setup_exit);
		shopper.clickInDialog(R.id.dialog_button_ok);
		shopper.host.waitForScreen(LoginActivity.class);
		// The cart route reopens MainActivity, and openCart then selects the cart tab.
		shopper.open("AKEY_MainShoppingCart", "0");
		shopper.host.waitForScreen(MainActivity.class);
		shopper.openCart();
		// The line is still selected on the server, so the label shows one line even though no
		// user is logged in.
		assertEquals("结算(1)", shopper.text(R.id.shopping_cart_submit));
		shopper.host.click(R.id.shopping_cart_submit);
		shopper.host.waitForScreen(LoginActivity.class);
	}
}
