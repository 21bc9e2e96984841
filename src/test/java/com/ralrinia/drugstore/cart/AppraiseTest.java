/*
 * Appraises a received order, from the orders list opened with filter "4" through to the thank-you
 * screen. It then returns to the orders list and checks that no order still offers an appraisal.
 * It relies on the ShopperTest fixture, whose shopper field holds a logged-in Shopper together
 * with its AppHost.
 */
package com.ralrinia.drugstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RatingBar;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.AppraiseSubmitActivity;
import com.ralrinia.drugstore.activity.AppraiseSuccessActivity;
import com.ralrinia.drugstore.activity.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * Appraising a received order (AKEY_AppraiseSubmit → AKEY_AppraiseSuccess): a mark and a comment
 * per product and four shop ratings, sent to the stand-in, which keeps the product comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AppraiseTest extends ShopperTest {

	/**
	 * This logs the user in, opens the orders list with filter "4", taps the first "评价" (appraise)
	 * text it finds, and waits for the appraise form.
	 */
	private void appraise(String mobile) {
		shopper = Shopper.login(mobile);
		shopper.openOrders("4");
		shopper.click("评价");
		shopper.host.waitForScreen(AppraiseSubmitActivity.class);
	}

	@Test
	public void appraisesTheProductsAndTheShop() {
		appraise("13800000628");
		shopper.host.waitForText("清凉滴眼液 10ml");
		// Only this product's mark is changed; the other product keeps the form's default mark.
		shopper.clickInRow("复方醋酸地塞米松乳膏 20g", R.id.appraise_submit_list_item_average);
		((EditText) shopper.row("复方醋酸地塞米松乳膏 20g").findViewById(R.id.appraise_submit_list_item_message)).setText("药膏一般，起效慢");
		((EditText) shopper.row("清凉滴眼液 10ml").findViewById(R.id.appraise_submit_list_item_message)).setText("很清凉");
		((RatingBar) shopper.host.view(R.id.ratingbar_introduce)).setRating(4);
		((RatingBar) shopper.host.view(R.id.ratingbar_attitude)).setRating(3);
		// The submission must carry both comments and both star ratings to reach the success
		// screen.
		shopper.host.click(R.id.appraise_submit_sure);
		shopper.host.waitForScreen(AppraiseSuccessActivity.class);
		assertTrue(shopper.host.texts().contains("感谢您的评价！"));
		// back to my orders: the order is done
		shopper.host.click(R.id.titlebar_text_back);
		shopper.host.waitForScreen(MyOrderActivity.class);
		shopper.host.waitForText("订单成功");
		// A count of zero means no order row still offers the appraise action.
		assertEquals(0, shopper.count("评价"));
	}
}
