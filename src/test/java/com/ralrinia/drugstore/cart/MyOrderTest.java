/*
 * Exercises the my-orders list and the screens it leads to, logging a seeded mobile in and opening
 * the list on a state tab through Shopper.openOrders. States are passed as strings: "-1" for all,
 * then "1" unpaid, "2" awaiting delivery, "3" shipped and "4" awaiting comment. Rows are checked
 * by counting visible views whose text matches exactly. Tests that change orders (cancel, delete,
 * confirm receipt) each use their own mobile, while the tests using 13800000620 only read its
 * orders. The logistics test also asks the server directly, through OrderRequests, for the
 * expected express company and waybill number.
 */
package com.ralrinia.drugstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.LogisticsStateActivity;
import com.ralrinia.drugstore.activity.MyOrderActivity;
import com.ralrinia.drugstore.activity.MyOrderPendingCommentActivity;
import com.ralrinia.drugstore.activity.MyOrderPendingDeliverActivity;
import com.ralrinia.drugstore.activity.MyOrderPendingPaymentActivity;
import com.ralrinia.drugstore.activity.MyOrderPendingReceiptActivity;
import com.ralrinia.drugstore.activity.OrderDetailPendingCommentActivity;
import com.ralrinia.drugstore.activity.OrderDetailPendingPaymentActivity;
import com.ralrinia.drugstore.activity.OrderDetailPendingReceiptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import drugstore.protocal.order.GetOrderDetailResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.OrderRow;
import drugstore.protocal.order.entity.GetOrderDetailEntity;

/**
 * My orders (AKEY_MyOrderList and the four AKEY_MyOrderPending* keys) with the stand-in's orders of
 * the seeded users: the state tabs, more orders on demand, cancel, delete, confirm receipt, the
 * logistics of a shipped order and the order details of each state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyOrderTest extends ShopperTest {

	@Test
	public void listsTheOrdersOfEachStateTab() {
		// On the all tab ("-1"), the status texts of this user's orders in every state appear
		// together.
		shopper = Shopper.login("13800000620");
		shopper.openOrders("-1");
		// the unpaid pay order has two shop orders: two packages of one line each
		assertTrue(shopper.host.texts().contains("2个包裹"));
		assertTrue(shopper.host.texts().contains("卖家已发货"));
		assertTrue(shopper.host.texts().contains("买家待评价"));
		assertTrue(shopper.host.texts().contains("订单成功"));
		// Tab buttons tab2 to tab5 stand for states 1 to 4; each click reloads the list within
		// MyOrderActivity.
		shopper.host.click(R.id.myorder_list_actionbar_tab2);
		shopper.host.waitForScreen(MyOrderActivity.class);
		shopper.host.waitForText("立即付款");
		// Exactly one cancel button shows: of the unpaid pay order's two shop-order rows, only one
		// carries the operations, and no shipped status appears on this tab.
		assertEquals(1, shopper.count("取消订单"));
		assertEquals(0, shopper.count("卖家已发货"));
		shopper.host.click(R.id.myorder_list_actionbar_tab3);
		// This user has no orders awaiting delivery, so the empty-list text shows.
		shopper.host.waitForText("您还没有相关的订单");
		shopper.host.click(R.id.myorder_list_actionbar_tab4);
		shopper.host.waitForText("卖家已发货");
		assertEquals(1, shopper.count("确认收货"));
		shopper.host.click(R.id.myorder_list_actionbar_tab5);
		shopper.host.waitForText("买家待评价");
		assertEquals(1, shopper.count("评价"));
		assertEquals(0, shopper.count("卖家已发货"));
	}

	@Test
	public void loadsMoreOrders() {
		shopper = Shopper.login("13800000621");
		shopper.openOrders("1");
		// The first page holds ten rows; the load-more footer brings the other two of this user's
		// twelve unpaid orders.
		assertEquals(10, shopper.orderRows().size());
		// find only sees views that are shown, so the list is scrolled to its end before the
		// footer is looked up; after the last page the footer text counts zero.
		shopper.scrollOrdersToEnd();
		shopper.click("加载更多");
		// orderRows counts the items of the adapter inside the header/footer wrapper, so the
		// footer never adds to the twelve.
		shopper.host.waitFor("twelve orders", () -> shopper.orderRows().size() == 12);
		shopper.scrollOrdersToEnd();
		assertEquals(0, shopper.count("加载更多"));
	}

	@Test
	public void cancelsAnUnpaidOrder() {
		shopper = Shopper.login("13800000623");
		shopper.openOrders("1");
		shopper.click("取消订单");
		// A reason is picked in the dialog before confirming the cancel.
		shopper.clickInDialog(R.id.order_cancel_reason_three);
		shopper.clickInDialog(R.id.order_cancel_button_sure);
		shopper.host.waitForText("您还没有相关的订单");
		// The cancelled order leaves the unpaid tab empty and reappears on the all tab as closed,
		// with one delete button.
		shopper.openOrders("-1");
		assertTrue(shopper.host.texts().contains("订单关闭"));
		assertTrue(shopper.host.texts().contains("订单已取消"));
		assertEquals(1, shopper.count("删除订单"));
	}

	@Test
	public void deletesAClosedOrder() {
		shopper = Shopper.login("13800000624");
		shopper.openOrders("-1");
		// The closed order is this user's only order, since deleting it leaves the list empty.
		assertTrue(shopper.host.texts().contains("订单关闭"));
		shopper.click("删除订单");
		shopper.clickInDialog(R.id.dialog_button_ok);
		shopper.host.waitForText("您还没有相关的订单");
	}

	@Test
	public void confirmsTheReceiptOfAShippedOrder() {
		shopper = Shopper.login("13800000626");
		shopper.openOrders("3");
		// Confirming receipt moves the order from state 3 to state 4: the shipped tab empties and
		// the awaiting-comment tab shows it with its appraise button.
		shopper.click("确认收货");
		shopper.clickInDialog(R.id.order_receive_button_sure);
		shopper.host.waitForText("您还没有相关的订单");
		shopper.openOrders("4");
		assertTrue(shopper.host.texts().contains("买家待评价"));
		assertEquals(1, shopper.count("评价"));
	}

	@Test
	public void showsTheLogisticsOfAShippedOrder() {
		shopper = Shopper.login("13800000620");
		shopper.openOrders("3");
		// The order number is taken from the list's row model before the logistics screen replaces
		// the list; the detail request below needs it.
		String orderNo = shopper.orderRows().get(0).order.getOrder_no();
		shopper.click("查看物流");
		shopper.host.waitForScreen(LogisticsStateActivity.class);
		shopper.host.waitForText("订单已付款，仓库正在备货");
		GetOrderDetailEntity entity = new GetOrderDetailEntity();
		entity.setOrder_no(orderNo);
		// A separate server session fetches the order detail, so the expected express company and
		// number come from the server rather than being fixed in the test.
		GetOrderDetailResponse detail = OrderRequests.sendGetOrderDetail(Shopper.session("13800000620"), entity);
		shopper.host.waitForText(detail.order.getExpress_company());
		assertEquals("运单编号：" + detail.order.getExpress_number(), shopper.text(R.id.logistics_number));
		// Built from the same two values: company C and number N give 【广州】C已揽收，运单号N.
		assertTrue(shopper.host.texts().contains("【广州】" + detail.order.getExpress_company() + "已揽收，运单号" + detail.order.getExpress_number()));
		assertTrue(shopper.host.texts().contains("复方丹参片 60片"));
	}

	@Test
	public void theFourPendingKeysOpenTheirTab() {
		shopper = Shopper.login("13800000620");
		// The selected tab is drawn in common_red; resolving it from resources gives the exact int
		// that getCurrentTextColor returns.
		int red = RuntimeEnvironment.getApplication().getResources().getColor(R.color.common_red);
		// Each pending key is passed its state number as the mark and opens its own activity
		// class; tab N+1 must be the red one.
		shopper.open("AKEY_MyOrderPendingPayment", "1");
		shopper.host.waitForScreen(MyOrderPendingPaymentActivity.class);
		shopper.host.waitForText("立即付款");
		assertEquals(red, ((TextView) shopper.host.view(R.id.myorder_list_actionbar_tab2)).getCurrentTextColor());
		shopper.open("AKEY_MyOrderPendingDeliver", "2");
		shopper.host.waitForScreen(MyOrderPendingDeliverActivity.class);
		shopper.host.waitForText("您还没有相关的订单");
		assertEquals(red, ((TextView) shopper.host.view(R.id.myorder_list_actionbar_tab3)).getCurrentTextColor());
		shopper.open("AKEY_MyOrderPendingReceipt", "3");
		shopper.host.waitForScreen(MyOrderPendingReceiptActivity.class);
		shopper.host.waitForText("确认收货");
		assertEquals(red, ((TextView) shopper.host.view(R.id.myorder_list_actionbar_tab4)).getCurrentTextColor());
		shopper.open("AKEY_MyOrderPendingComment", "4");
		shopper.host.waitForScreen(MyOrderPendingCommentActivity.class);
		shopper.host.waitForText("评价");
		assertEquals(red, ((TextView) shopper.host.view(R.id.myorder_list_actionbar_tab5)).getCurrentTextColor());
	}

	@Test
	public void showsTheDetailsOfAnOrderInEachState() {
		shopper = Shopper.login("13800000620");
		shopper.openOrders("1");
		// clickItem climbs from the product text to the first ancestor with a click listener, the
		// order row; which detail screen opens depends on the order's state.
		shopper.clickItem("复方醋酸地塞米松乳膏 20g");
		shopper.host.waitForScreen(OrderDetailPendingPaymentActivity.class);
		shopper.host.waitForText("买家待付款");
		assertEquals("收件人：秦单", shopper.text(R.id.order_detail_receiver_name));
		assertEquals("1件", shopper.text(R.id.order_detail_total_num));
		assertTrue(shopper.host.texts().contains("复方醋酸地塞米松乳膏 20g"));
		// Each state's detail is reached from a freshly opened list rather than by going back.
		shopper.openOrders("3");
		shopper.clickItem("复方丹参片 60片");
		shopper.host.waitForScreen(OrderDetailPendingReceiptActivity.class);
		shopper.host.waitForText("卖家已发货");
		// x2 is the quantity of the shipped line on its detail screen.
		assertTrue(shopper.host.texts().contains("x2"));
		shopper.openOrders("4");
		shopper.clickItem("健胃消食片 36片");
		shopper.host.waitForScreen(OrderDetailPendingCommentActivity.class);
		shopper.host.waitForText("买家待评价");
		assertEquals("收货地址：广东省广州市天河区体育西路620号", shopper.text(R.id.order_detail_receiver_address));
	}
}
