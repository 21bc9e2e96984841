package com.ralrinia.drugstore.cart;

import static org.junit.Assert.assertEquals;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.PaymentSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Alipay through the app's PaymentManager with a paid answer (PaidAlipay sets the stand-in): the app
 * reports it to the server (SyncPayCallback) and shows the payment success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AlipayPaidTest extends ShopperTest {

	@Before
	public void paid() {
		PaidAlipay.paid();
	}

	@After
	public void unpaid() {
		PaidAlipay.unpaid();
	}

	@Test
	public void aPaidAlipayAnswerIsReportedAndShowsTheSuccess() {
		shopper = PaymentTest.payFirstUnpaid("13800000611");
		shopper.host.click(R.id.payment_choose_sure);
		shopper.host.waitForScreen(PaymentSuccessActivity.class);
		assertEquals("支付宝支付成功", shopper.toast());
		shopper.host.waitForText("沈付");
		shopper.host.click(R.id.payment_success_button_toorder);
		shopper.host.waitForText("买家已付款");
	}
}
