/*
 * Checks order rules both in the list's rows and on the server. The rules are the buttons each
 * order state shows, the per-state counts the server reports against the pay orders each tab
 * lists, and the mark and text an appraisal stores per product. Row checks go through
 * Shopper.rowTexts, which gathers the visible texts of the list row showing a product name. Server
 * checks log in separately through Shopper.session and use the app's request classes, not the
 * screens.
 */
package com.ralrinia.drugstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.AppraiseSubmitActivity;
import com.ralrinia.drugstore.activity.AppraiseSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import drugstore.protocal.HttpManager;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.entity.GetProductCommentsEntity;
import drugstore.protocal.order.GetOrderCountByStateResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.OrderRow;
import drugstore.protocal.order.entity.GetOrderCountByStateEntity;
import entity.ProductComment;

/**
 * The rules the order jobs rest on: which operations an order's state offers, the counts by state
 * against the lists, and the marks and comments an appraisal sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderRulesTest extends ShopperTest {

	@Test
	public void theStateOfAnOrderDecidesItsOperations() {
		shopper = Shopper.login("13800000620");
		shopper.openOrders("-1");
		// unpaid: the operations sit on the pay order's last shop order
		List<String> unpaid = shopper.rowTexts("一次性医用外科口罩 50只");
		assertTrue(unpaid.contains("取消订单") && unpaid.contains("立即付款"));
		// The other shop order of the same unpaid pay order shows no pay button.
		assertFalse(shopper.rowTexts("复方醋酸地塞米松乳膏 20g").contains("立即付款"));
		List<String> shipped = shopper.rowTexts("复方丹参片 60片");
		assertTrue(shipped.contains("确认收货") && shipped.contains("查看物流"));
		// A shipped order offers receipt and logistics, but neither appraisal nor delete.
		assertFalse(shipped.contains("评价") || shipped.contains("删除订单"));
		List<String> received = shopper.rowTexts("健胃消食片 36片");
		// An order awaiting comment offers appraise, logistics, the medication reminder and
		// delete.
		assertTrue(received.contains("评价") && received.contains("查看物流") && received.contains("用药提醒"));
		assertTrue(received.contains("删除订单"));
		List<String> done = shopper.rowTexts("清凉滴眼液 10ml");
		// A finished order keeps logistics and delete, with no appraise or receipt.
		assertTrue(done.contains("查看物流") && done.contains("删除订单"));
		assertFalse(done.contains("评价") || done.contains("确认收货"));
	}

	/**
	 * Collects the distinct pay-order numbers of the shown rows; a pay order spread over two
	 * shop-order rows counts once in the set.
	 */
	private Set<String> payOrders() {
		Set<String> numbers = new HashSet<String>();
		for (OrderRow row : shopper.orderRows()) {
			numbers.add(row.payOrder.getOrder_no());
		}
		return numbers;
	}

	@Test
	public void theCountsByStateAreTheOrdersOfEachTab() {
		shopper = Shopper.login("13800000620");
		GetOrderCountByStateResponse counts = OrderRequests.sendGetOrderCountByState(Shopper.session("13800000620"),
				new GetOrderCountByStateEntity());
		// The four counts in tab order 1 to 4, so byTab[tab - 1] is the server's count for the tab
		// opened.
		String[] byTab = { counts.waitPayCount, counts.waitSendCount, counts.waitConfirmCount, counts.waitCommentCount };
		// Pinning the unpaid count to 1 keeps the loop from passing on empty tabs with zero
		// counts.
		assertEquals("1", counts.waitPayCount);
		for (int tab = 1; tab <= 4; tab++) {
			shopper.openOrders("" + tab);
			// The counts are strings parsed with parseInt; the tab number serves as the assert
			// message.
			assertEquals("tab " + tab, Integer.parseInt(byTab[tab - 1]), payOrders().size());
		}
	}

	@Test
	public void anAppraisalSendsTheMarksAndTheWords() {
		shopper = Shopper.login("13800000629");
		shopper.openOrders("4");
		// The order number ties the stored comments back to this order.
		String orderNo = shopper.orderRows().get(0).order.getOrder_no();
		shopper.click("评价");
		shopper.host.waitForScreen(AppraiseSubmitActivity.class);
		shopper.host.waitForText("早孕检测试纸 5条");
		// a bad mark with no words; the other product keeps the praise it starts with
		shopper.clickInRow("阿莫西林胶囊 24粒", R.id.appraise_submit_list_item_bad);
		((android.widget.EditText) shopper.row("早孕检测试纸 5条").findViewById(R.id.appraise_submit_list_item_message)).setText("准确");
		shopper.host.click(R.id.appraise_submit_sure);
		shopper.host.waitForScreen(AppraiseSuccessActivity.class);
		// The server is read only after the success screen shows.
		HttpManager session = Shopper.session("13800000629");
		// Product 10002 got the bad mark with no typed words, so it stores mark "1" and the
		// bad-review text as content; 10011 keeps mark "3" with the typed words.
		ProductComment bad = comment(session, "10002", orderNo);
		assertEquals("1", bad.getUser_mark());
		assertEquals("差评", bad.getComment_content());
		ProductComment good = comment(session, "10011", orderNo);
		assertEquals("3", good.getUser_mark());
		assertEquals("准确", good.getComment_content());
	}

	/** The comment the server keeps for a product of an order. */
	private static ProductComment comment(HttpManager session, String productId, String orderNo) {
		// Asks for comments of every type ("-1"), one page of up to 50, and returns the first
		// whose order number matches.
		GetProductCommentsEntity entity = new GetProductCommentsEntity();
		entity.setProduct_id(productId);
		entity.setType("-1");
		entity.setPage_no("1");
		entity.setPage_size("50");
		// The comments list is untyped, hence the casts to ProductComment.
		for (Object o : ForegroundApi.getProductComments(session, entity).comments) {
			if (orderNo.equals(((ProductComment) o).getOrder_no())) {
				return (ProductComment) o;
			}
		}
		// Fails the test when no comment of this order is on the page.
		throw new AssertionError("no comment on " + productId + " from " + orderNo);
	}
}
