/*
 * Checks the rules behind the cart, checkout and payment, mostly below the UI. Cart lines and
 * checkout details are fetched with ShoppingCartApi through a per-user HttpManager session. They
 * are fed into CartListModel or ShoppingCartModel and compared with the totals the server
 * computes. The last two tests drive the card-bind and payment screens to check the code countdown
 * and the input checks. Each test uses a different seeded mobile.
 */
package com.ralrinia.drugstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.PaymentSuccessActivity;
import com.ralrinia.drugstore.activity.YikatongBindActivity;
import com.ralrinia.drugstore.activity.cart.CartListModel;
import com.ralrinia.drugstore.activity.cart.ShoppingCartModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import drugstore.protocal.HttpManager;
import drugstore.protocal.shoppingcart.GetAccountDetailResponse;
import drugstore.protocal.shoppingcart.ShoppingCartApi;
import drugstore.protocal.shoppingcart.entity.GetAccountDetailEntity;
import drugstore.protocal.shoppingcart.entity.GetCartProductListEntity;
import drugstore.protocal.shoppingcart.entity.IsPostOfOrderEntity;
import drugstore.protocal.user.GetEbaoLifeInfoResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.GetEbaoLifeInfoEntity;
import entity.Cart;
import entity.UserCoupon;

/**
 * The rules the cart, checkout and payment jobs rest on: the cart's totals and selection, the
 * limits of a line's count, which coupons apply and what delivery costs, the verify-code
 * countdown, and the checks on card number, password and verify code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CartRulesTest extends ShopperTest {

	/**
	 * Fetches the session user's cart and returns its carts field as a raw list of Cart objects.
	 */
	private static ArrayList cart(HttpManager session) {
		GetCartProductListEntity entity = new GetCartProductListEntity();
		entity.setGet_flag("-1");
		return ShoppingCartApi.getCartProductList(session, entity).carts;
	}

	/**
	 * Asks the server for the checkout details of the session user's currently selected lines,
	 * with receive address id "0".
	 */
	private static GetAccountDetailResponse checkout(HttpManager session) {
		GetAccountDetailEntity entity = new GetAccountDetailEntity();
		entity.setReceive_addr_id("0");
		return ShoppingCartApi.getAccountDetail(session, entity);
	}

	/**
	 * Finds a line by product id with a linear scan and fails the test with that id when no line
	 * matches.
	 */
	private static Cart line(ArrayList carts, String productId) {
		for (Object o : carts) {
			if (((Cart) o).getProduct_id().equals(productId)) {
				return (Cart) o;
			}
		}
		throw new AssertionError("no line of " + productId);
	}

	@Test
	public void theCartTotalIsTheCheckoutTotalOfTheSelectedLines() {
		HttpManager session = Shopper.session("13800000601");
		ArrayList carts = cart(session);
		CartListModel model = new CartListModel();
		model.setCarts(carts);
		assertEquals(3, model.countPostable());
		assertTrue(model.isAllPostable());
		// 9.80 x 2 + 15.00 + 25.00 x 2, as the server's checkout adds it up
		assertEquals(84.6f, model.getTotalPrice(), 0.001f);
		assertEquals("84.60", checkout(session).cartMoney.getTotal_money());
		// The model holds these same Cart objects, so changing one through line() shows up without
		// calling setCarts again; the total falls by 15.00 (84.60 − 15.00 = 69.60).
		line(carts, "10003").setIs_post("0");
		assertEquals(2, model.countPostable());
		assertFalse(model.isAllPostable());
		assertEquals(69.6f, model.getTotalPrice(), 0.001f);
		// a line no longer on sale counts neither as selected nor against "all"
		line(carts, "10003").setIs_on_sale("0");
		assertTrue(model.isAllPostable());
		assertEquals(2, model.getAvailableIds().size());
		// more pieces than in stock: the line is held back from checkout
		assertEquals(0, model.getOutOfStockCarts().size());
		// The stock is set below the line's count.
		line(carts, "10008").setStock_num("1");
		assertEquals(1, model.getOutOfStockCarts().size());
	}

	@Test
	public void aLineCountStaysWithinOneTheLimitAndTheStock() {
		// Each row is first switched into edit mode with top_edit, which shows the reduce and add
		// buttons clicked next.
		shopper = Shopper.login("13800000607");
		shopper.openCart();
		shopper.clickInRow("一次性医用外科口罩 50只", R.id.shopping_cart_item_top_edit);
		// The mask line is at a count of 1, so reducing it is refused locally with a toast.
		shopper.clickInRow("一次性医用外科口罩 50只", R.id.shopping_cart_item_reduce_count);
		assertEquals("亲，已经不能再少了", shopper.toast());
		shopper.clickInRow("家用医用制氧机 3L", R.id.shopping_cart_item_top_edit);
		shopper.clickInRow("家用医用制氧机 3L", R.id.shopping_cart_item_add_count);
		// The oxygen line is at 2, its purchase limit, so adding is refused.
		assertEquals("此商品限购2件", shopper.toast());
		shopper.clickInRow("铝合金医用拐杖", R.id.shopping_cart_item_top_edit);
		shopper.clickInRow("铝合金医用拐杖", R.id.shopping_cart_item_add_count);
		// The crutch line is at 20 with 20 in stock, so adding is refused with the stock message.
		assertEquals("库存不足，剩余20件", shopper.toast());
		// nothing was sent: the server still has the counts
		ArrayList carts = cart(Shopper.session("13800000607"));
		assertEquals("1", line(carts, "10008").getSale_num());
		assertEquals("2", line(carts, "10012").getSale_num());
		assertEquals("20", line(carts, "10013").getSale_num());
	}

	@Test
	public void couponsAndFreightFollowTheSelectedTotal() {
		// For this user the selected lines total 59.80 and the checkout offers one coupon,
		// YHQ632001, worth 5.
		HttpManager session = Shopper.session("13800000632");
		ShoppingCartModel model = new ShoppingCartModel();
		model.setCartData(checkout(session));
		assertEquals("59.80", model.getCartMoney().getTotal_money());
		assertEquals(1, model.getCartList().size());
		assertEquals("YHQ632001", model.getCouponNo());
		assertEquals(5f, model.getCouponPrice(), 0.001f);
		// These are the fees the model reports for delivery methods 1 and 2, taken from the same
		// checkout reply.
		assertEquals(10f, model.getDeliveryFee(1), 0.001f);
		assertEquals(20f, model.getDeliveryFee(2), 0.001f);
		assertTrue(model.isDeliveryAllowed(3));
		assertTrue(model.isDeliveryAllowed(4));
		// selecting the 99.00 line: the 10 yuan coupon (from 100) applies too, express is free
		IsPostOfOrderEntity select = new IsPostOfOrderEntity();
		ArrayList ids = new ArrayList();
		ids.add(line(cart(session), "10016").getCart_id());
		select.setCart_id(ids);
		select.setIs_post_order("1");
		assertEquals(0, ShoppingCartApi.isPostOfOrder(session, select).code);
		model.setCartData(checkout(session));
		// The total is 59.80 + 99.00 = 158.80, and a second coupon, YHQ632002, is now listed.
		assertEquals("158.80", model.getCartMoney().getTotal_money());
		assertEquals(2, model.getCartList().size());
		assertEquals("YHQ632002", ((UserCoupon) model.getCartList().get(1)).getCoupon_no());
		assertEquals(0f, model.getDeliveryFee(1), 0.001f);
		// no coupon chosen: the order goes out with coupon number "0"
		model.setCoupon(null);
		assertEquals("0", model.getCouponNo());
	}

	@Test
	public void theCodeCountdownRunsSixtySecondsAndThenAllowsAnotherCode() throws Exception {
		// The bind screen is opened through the app's AKEY_Bind route.
		shopper = Shopper.login("13800000633");
		shopper.open("AKEY_Bind", "0");
		shopper.host.waitForScreen(YikatongBindActivity.class);
		shopper.host.click(R.id.yikatong_bind_message_code_text_get);
		// The code button asks for both card number and password before it sends anything, while
		// the confirm button checks the card number first and the code last.
		assertEquals("请输入医卡通账号和密码", shopper.toast());
		shopper.host.click(R.id.yikatong_bind_message_sure);
		assertEquals("请输入卡号", shopper.toast());
		shopper.type(R.id.yikatong_bind_message_text_cardnum, "6200000000000633");
		shopper.type(R.id.yikatong_bind_message_text_cardpassword, "633633");
		shopper.host.click(R.id.yikatong_bind_message_sure);
		assertEquals("请输入手机验证码", shopper.toast());
		shopper.host.click(R.id.yikatong_bind_message_code_text_get);
		shopper.host.waitFor("the countdown", () -> shopper.text(R.id.yikatong_bind_message_code_text_get).equals("验证码已发送(60)"));
		String first = Shopper.sms("13800000633");
		// idleMainLooper moves the main looper's clock on by one second, which runs one tick of
		// the countdown.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("验证码已发送(59)", shopper.text(R.id.yikatong_bind_message_code_text_get));
		// while it runs, another tap sends nothing
		shopper.host.click(R.id.yikatong_bind_message_code_text_get);
		// waitForRequests lets any request the tap might have made reach the server before the SMS
		// page is compared with the first code.
		shopper.waitForRequests();
		assertEquals(first, Shopper.sms("13800000633"));
		int seconds = 0;
		// The clock steps one second at a time until the label resets, capped at 70 steps so a
		// countdown that never ends fails the assertion instead of looping.
		while (!shopper.text(R.id.yikatong_bind_message_code_text_get).equals("获取验证码") && seconds < 70) {
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			seconds++;
		}
		// about 59 more seconds after "(59)": sixty in all
		assertTrue("ended after " + seconds + " s", seconds >= 58 && seconds <= 60);
		// After the reset a new tap starts again from (60), which shows that another code is now
		// allowed.
		shopper.host.click(R.id.yikatong_bind_message_code_text_get);
		shopper.host.waitFor("the second countdown", () -> shopper.text(R.id.yikatong_bind_message_code_text_get).equals("验证码已发送(60)"));
	}

	@Test
	public void theTypedCardPaysAfterTheChecksOnNumberPasswordAndCode() throws Exception {
		// The user is left on the payment screen of the first unpaid order.
		shopper = PaymentTest.payFirstUnpaid("13800000634");
		// the bound card is offered; the user pays with another one of theirs
		shopper.host.waitFor("the bound card", () -> shopper.text(R.id.payment_choose_ecard_no).equals("6200000000000634"));
		// Clearing the prefilled card number makes the code button check for a number first.
		shopper.type(R.id.payment_choose_ecard_no, "");
		shopper.host.click(R.id.payment_choose_ecard_code_get);
		assertEquals("请输入医卡通卡号", shopper.toast());
		shopper.type(R.id.payment_choose_ecard_no, "6200000000000635");
		shopper.host.click(R.id.payment_choose_ecard_code_get);
		assertEquals("请输入医卡通密码", shopper.toast());
		shopper.type(R.id.payment_choose_ecard_password, "111111");
		// With the wrong password no toast is asserted; instead, after requests settle, the label
		// is still the plain "获取验证码" (get code), so no code was sent.
		shopper.host.click(R.id.payment_choose_ecard_code_get);
		shopper.waitForRequests();
		assertEquals("获取验证码", shopper.text(R.id.payment_choose_ecard_code_get));
		shopper.type(R.id.payment_choose_ecard_password, "635635");
		shopper.host.click(R.id.payment_choose_ecard_code_get);
		shopper.host.waitFor("the code sent", () -> shopper.text(R.id.payment_choose_ecard_code_get).startsWith("验证码已发送"));
		shopper.host.click(R.id.payment_choose_sure);
		assertEquals("请输入验证码", shopper.toast());
		// The code is read from the SMS page for the user's mobile, not for the card that was
		// typed.
		shopper.type(R.id.payment_choose_ecard_code, Shopper.sms("13800000634"));
		shopper.host.click(R.id.payment_choose_sure);
		// The alert shown after confirming is answered with false before the success screen is
		// awaited.
		shopper.answerAlert(false);
		shopper.host.waitForScreen(PaymentSuccessActivity.class);
		// the bound card was not charged
		GetEbaoLifeInfoResponse bound = UserRequests.getEbaoLifeInfo(Shopper.session("13800000634"), new GetEbaoLifeInfoEntity());
		assertEquals("6200000000000634", bound.ebCardNo);
		assertEquals("5.00", bound.ebBalance);
	}
}
