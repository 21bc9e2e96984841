package com.ralrinia.drugstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.LogisticsStateActivity;
import com.ralrinia.drugstore.activity.MyOrderActivity;
import com.ralrinia.drugstore.activity.OrderDetailPendingDeliverActivity;
import com.ralrinia.drugstore.activity.PaymentSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import drugstore.protocal.order.NoticeDeliveryResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.NoticeDeliveryEntity;

/**
 * Alipay through the app's PaymentManager answering paid (PaidAlipay sets the stand-in): the app
 * reports it to the server (SyncPayCallback) and shows the payment success. Then orders the user
 * has just paid and the stand-in has not shipped yet: reminding the seller, their details, and
 * their logistics, of which there are none yet (196626).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PaidOrderTest extends ShopperTest {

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
	}

	/** Pays the user's unpaid order with Alipay and opens the orders waiting for shipment. */
	private void payAndOpenPaidOrders(String mobile) {
		shopper = PaymentTest.payFirstUnpaid(mobile);
		shopper.host.click(R.id.payment_choose_sure);
		shopper.host.waitForScreen(PaymentSuccessActivity.class);
		shopper.host.click(R.id.payment_success_button_toorder);
		shopper.host.waitForScreen(MyOrderActivity.class);
		shopper.host.waitForText("买家已付款");
	}

	@Test
	public void remindsTheSellerToShip() {
		payAndOpenPaidOrders("13800000625");
		String orderNo = shopper.orderRows().get(0).order.getOrder_no();
		shopper.click("提醒发货");
		shopper.waitForRequests();
		// the server has the reminder for this order: it takes no second one
		NoticeDeliveryEntity entity = new NoticeDeliveryEntity();
		entity.setOrder_no(orderNo);
		NoticeDeliveryResponse again = OrderRequests.sendNoticeDelivery(Shopper.session("13800000625"), entity);
		assertEquals("已提醒卖家发货，请耐心等待", again.message);
	}

	@Test
	public void showsTheDetailsOfAPaidOrder() {
		payAndOpenPaidOrders("13800000630");
		shopper.clickItem("早孕检测试纸 5条");
		shopper.host.waitForScreen(OrderDetailPendingDeliverActivity.class);
		shopper.host.waitForText("买家已付款");
		assertEquals("收件人：曹详", shopper.text(R.id.order_detail_receiver_name));
		assertTrue(shopper.host.texts().contains("早孕检测试纸 5条"));
	}

	@Test
	public void aPaidOrderHasNoLogisticsYet() {
		payAndOpenPaidOrders("13800000631");
		String orderNo = shopper.orderRows().get(0).order.getOrder_no();
		// the logistics screen for this order, opened by its key as the order list opens it
		shopper.open("AKEY_LogisticsState", orderNo);
		shopper.host.waitForScreen(LogisticsStateActivity.class);
		shopper.host.waitFor("the no-logistics answer", () -> shopper.host.view(R.id.logistics_text_info).getVisibility() == View.VISIBLE);
		assertTrue(shopper.host.texts().contains("暂无物流信息"));
	}
}
