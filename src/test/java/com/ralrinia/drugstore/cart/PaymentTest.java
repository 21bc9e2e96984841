package com.ralrinia.drugstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MyOrderActivity;
import com.ralrinia.drugstore.activity.PaymentChooseActivity;
import com.ralrinia.drugstore.activity.PaymentSuccessActivity;
import com.ralrinia.drugstore.common.ValueHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Paying an unpaid order from my orders (AKEY_PaymentChoose): with the e-card through the server
 * and the verify code it sends, with Alipay (its stand-in answers unpaid), and a wrong verify code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PaymentTest extends ShopperTest {

	/**
	 * Logs in, opens the unpaid orders and pays the first one: the payment choice shows, with the
	 * order's amounts loaded (the screen keeps the amount due in ValueHolder's first slot).
	 */
	static Shopper payFirstUnpaid(String mobile) {
		Shopper shopper = Shopper.login(mobile);
		shopper.openOrders("1");
		ValueHolder.getInstance().setFirst("");
		shopper.click("立即付款");
		shopper.host.waitForScreen(PaymentChooseActivity.class);
		shopper.host.waitFor("the order's amounts", () -> ValueHolder.getInstance().getFirst().length() > 0);
		return shopper;
	}

	/** Checks the e-card, types its number and password and asks for the verify code. */
	static void askCardCode(Shopper shopper, String card, String password) {
		shopper.host.click(R.id.payment_choose_ecard_checkbox);
		shopper.type(R.id.payment_choose_ecard_no, card);
		shopper.type(R.id.payment_choose_ecard_password, password);
		shopper.host.click(R.id.payment_choose_ecard_code_get);
		shopper.host.waitFor("the code sent", () -> shopper.text(R.id.payment_choose_ecard_code_get).startsWith("验证码已发送"));
	}

	@Test
	public void paysWithTheEcardAndTheCodeFromTheServer() throws Exception {
		shopper = payFirstUnpaid("13800000609");
		askCardCode(shopper, "6200000000000609", "609609");
		assertEquals("验证码已发送至 138******09 请注意查收", shopper.toast());
		// reading the code in the messages app and coming back reloads the order, not the typed card
		ValueHolder.getInstance().setFirst("");
		shopper.host.leaveAndReturn();
		shopper.host.waitFor("the order reloaded", () -> ValueHolder.getInstance().getFirst().length() > 0);
		assertEquals("6200000000000609", shopper.text(R.id.payment_choose_ecard_no));
		shopper.type(R.id.payment_choose_ecard_code, Shopper.sms("13800000609"));
		shopper.host.click(R.id.payment_choose_sure);
		// an unbound card: the app asks whether to remember it
		shopper.answerAlert(true);
		shopper.host.waitForScreen(PaymentSuccessActivity.class);
		assertEquals("医卡通付款成功", shopper.toast());
		shopper.host.waitForText("卫卡");
		assertEquals("13800000609", shopper.text(R.id.payment_success_address_message_phone));
		assertEquals("广东省广州市天河区体育西路609号", shopper.text(R.id.payment_success_address_message_text));
		// the paid order now waits for shipment
		shopper.host.click(R.id.payment_success_button_toorder);
		shopper.host.waitForScreen(MyOrderActivity.class);
		shopper.host.waitForText("买家已付款");
		assertTrue(shopper.host.texts().contains("健胃消食片 36片"));
	}

	@Test
	public void alipayThatAnswersUnpaidLeavesTheOrderUnpaid() {
		shopper = payFirstUnpaid("13800000610");
		shopper.host.click(R.id.payment_choose_sure);
		shopper.waitForToast("支付宝支付失败");
		assertTrue(shopper.host.activity() instanceof PaymentChooseActivity);
		shopper.host.click(R.id.titlebar_text_back);
		shopper.openOrders("1");
		assertEquals(1, shopper.count("立即付款"));
	}

	@Test
	public void aWrongVerifyCodePaysNothingAndTheRightOneStillPays() throws Exception {
		shopper = payFirstUnpaid("13800000612");
		askCardCode(shopper, "6200000000000612", "612612");
		String code = Shopper.sms("13800000612");
		shopper.type(R.id.payment_choose_ecard_code, code.equals("000000") ? "111111" : "000000");
		shopper.host.click(R.id.payment_choose_sure);
		shopper.answerAlert(false);
		shopper.host.pump(2000);
		assertTrue(shopper.host.activity() instanceof PaymentChooseActivity);
		shopper.type(R.id.payment_choose_ecard_code, code);
		shopper.host.click(R.id.payment_choose_sure);
		shopper.answerAlert(false);
		shopper.host.waitForScreen(PaymentSuccessActivity.class);
	}
}
