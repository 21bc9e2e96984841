/*
 * Drives the order confirmation screen reached from the cart's submit button. checkout() is the
 * shared entry: it waits until the delivery section and the receiver name have loaded. The tests
 * then change the address through a popup, pick the delivery type and the coupon in dialogs, type
 * a VIP card number, or submit the order and follow it to the payment choice. The four tests that
 * submit nothing use 13800000601, while the submitting test uses 13800000608, whose ordered lines
 * leave its cart.
 */
package com.ralrinia.drugstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.activity.OrderConfirmActivity;
import com.ralrinia.drugstore.activity.OrderResultActivity;
import com.ralrinia.drugstore.activity.PaymentChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The order confirmation (AKEY_OrderConfirm) reached from the cart: the address, the delivery type,
 * a usable coupon, the VIP card, and submitting the order, which opens the order result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OrderConfirmTest extends ShopperTest {

	private void checkout(String mobile) {
		shopper = Shopper.login(mobile);
		shopper.openCart();
		shopper.host.click(R.id.shopping_cart_submit);
		shopper.host.waitForScreen(OrderConfirmActivity.class);
		shopper.host.waitForText("配送方式");
		// The receiver name is polled until non-empty, so the address asserts that follow read
		// loaded text.
		shopper.host.waitFor("the receiver", () -> shopper.text(R.id.receiver_name).length() > 0);
	}

	@Test
	public void choosesAnotherAddress() {
		checkout("13800000601");
		assertEquals("收件人： 王购", shopper.text(R.id.receiver_name));
		shopper.host.click(R.id.order_confirm_receiver_area);
		// Position 1 is the second address, the Beijing one, whose name is shown with (北京)
		// appended.
		shopper.pickInPopup(R.id.address_list_lv, 1);
		shopper.host.waitForText("收件人： 王购(北京)");
		assertEquals("收货地址： 北京市北京市朝阳区建国路601号", shopper.text(R.id.receiver_address));
		// the delivery types the server allows for Beijing (asked anew for the chosen address): no
		// cash on delivery there
		shopper.host.waitFor("Beijing's delivery types", () -> {
			// Each poll opens the delivery dialog, counts the cash-on-delivery option and
			// dismisses the dialog, so the next poll's count reads a freshly opened dialog.
			shopper.host.click(R.id.order_confirm_delivery);
			boolean noCod = shopper.count("货到付款") == 0;
			ShadowDialog.getLatestDialog().dismiss();
			return noCod;
		});
		shopper.host.click(R.id.order_confirm_delivery);
		// Express and EMS stay offered for Beijing, while the urgent option is GONE.
		assertEquals(View.VISIBLE, shopper.dialogView(R.id.delivery_express).getVisibility());
		assertEquals(View.VISIBLE, shopper.dialogView(R.id.delivery_ems).getVisibility());
		assertEquals(View.GONE, shopper.dialogView(R.id.delivery_urgent).getVisibility());
	}

	@Test
	public void choosesTheDeliveryType() {
		checkout("13800000601");
		// The default is ordinary express; for the default address the dialog offers both cash on
		// delivery and urgent, unlike for Beijing.
		assertEquals("普通快递", shopper.text(R.id.delivery_text_select));
		shopper.host.click(R.id.order_confirm_delivery);
		List<String> offered = shopper.host.texts();
		assertTrue(offered.contains("货到付款"));
		assertTrue(offered.contains("加急件"));
		// Choosing EMS writes its label back to the selection text.
		shopper.clickInDialog(R.id.delivery_ems);
		assertEquals("EMS", shopper.text(R.id.delivery_text_select));
	}

	@Test
	public void offersOnlyTheUsableCoupons() {
		checkout("13800000601");
		// the first usable coupon is taken at once
		assertEquals("5元现金券 5.00元", shopper.text(R.id.coupon_text_select));
		shopper.host.click(R.id.coupon_select_area);
		// Coupon names are listed with a trailing space, so the exact-match texts include it; the
		// 20-yuan and the expired coupon are not listed.
		List<String> offered = shopper.host.texts();
		assertTrue(offered.contains("5元现金券 "));
		assertFalse(offered.contains("20元现金券 "));
		assertFalse(offered.contains("8元过期券 "));
		// Picking position 0 clears the choice instead of selecting the 5-yuan coupon.
		shopper.pickInDialog(R.id.coupon_select_listview, 0);
		assertEquals("请选择", shopper.text(R.id.coupon_text_select));
	}

	@Test
	public void checksTheVipCard() {
		checkout("13800000601");
		// Typing alone triggers the card check: nothing is clicked before the valid-card toast.
		shopper.type(R.id.vipcard_info_edit, "888000001");
		shopper.waitForToast("贵宾卡有效");
		// A seven-digit number, against the nine-digit valid one, is refused on submit with a
		// length toast, and the screen stays on order confirmation.
		shopper.type(R.id.vipcard_info_edit, "8880000");
		shopper.host.click(R.id.order_confirm_text_ok);
		assertEquals("Vip卡号长度不符，请重输或清空！", shopper.toast());
		assertTrue(shopper.host.activity() instanceof OrderConfirmActivity);
	}

	@Test
	public void submitsTheOrderAndShowsItsResult() {
		checkout("13800000608");
		shopper.host.click(R.id.order_confirm_text_ok);
		shopper.host.waitForScreen(OrderResultActivity.class);
		// This user's cart yields two items, shipped by the preselected ordinary express.
		shopper.host.waitForText("2个");
		assertEquals("订单提交成功", shopper.toast());
		assertEquals("2件", shopper.text(R.id.order_result_distribution_message_goodsnum));
		assertEquals("普通快递", shopper.text(R.id.order_result_distribution_message_method));
		shopper.host.click(R.id.order_result_pay);
		shopper.host.waitForScreen(PaymentChooseActivity.class);
		// the ordered lines have left the cart
		shopper.open("AKEY_MainShoppingCart", "0");
		shopper.host.waitForScreen(MainActivity.class);
		shopper.openCart();
		shopper.host.waitFor("the emptied cart", () -> shopper.count("六味地黄丸 360丸") == 0);
	}
}
