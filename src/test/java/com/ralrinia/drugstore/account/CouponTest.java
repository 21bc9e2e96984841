/*
 * Robolectric tests of the coupon screens, reached from the person centre through the AppHost and
 * Steps helpers with seeded account data. The first test checks that the usable tab lists only the
 * valid unused coupon and the other tab holds the used and the expired ones, then opens the
 * usage-rules screen. The second spends points on an exchange rule and checks that both rules then
 * show the not-enough-points label. It then tries an empty, an unknown and a valid activation
 * code, and counts three unused coupons in the usable list.
 */
package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.CouponExchangeActivity;
import com.ralrinia.drugstore.activity.CouponMineActivity;
import com.ralrinia.drugstore.activity.CouponUseStateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {

	@Test
	public void usableAndUnusableTabsShowTheirCoupons() {
		final AppHost host = Steps.loggedIn("13800000016");
		Steps.personCenter(host);
		Steps.open(host, R.id.person_center_othermessage_coupon, CouponMineActivity.class);
		// Waiting for the usable coupon's code first makes sure the list is filled before the
		// absence checks below, which would also pass on an empty screen.
		host.waitForText("YHQ660001");
		// the unused one still valid only; the used and the expired ones are on the other tab
		assertFalse(host.texts().contains("YHQ660002"));
		assertFalse(host.texts().contains("YHQ660003"));
		assertTrue(host.texts().contains("未使用"));

		host.click(R.id.notusable_coupon_available);
		host.waitForScreen(CouponMineActivity.class);
		host.waitForText("YHQ660003");
		assertTrue(host.texts().contains("YHQ660002"));
		assertTrue(host.texts().contains("已使用"));
		assertTrue(host.texts().contains("已过期"));
		assertFalse(host.texts().contains("YHQ660001"));
		// the tab shown is the one marked as chosen
		assertEquals(0xFFFFFFFF, ((TextView) host.view(R.id.notusable_coupon_available)).getCurrentTextColor());

		Steps.open(host, R.id.conpon_useintroduce, CouponUseStateActivity.class);
		assertTrue(host.texts().contains("使用规则"));
		host.stop();
	}

	@Test
	public void exchangePointsForACouponAndActivateCodes() {
		final AppHost host = Steps.loggedIn("13800000016");
		Steps.personCenter(host);
		Steps.open(host, R.id.person_center_othermessage_changetocoupon, CouponExchangeActivity.class);
		// Both the rule's 1000-point cost and the 1200 balance are awaited, so the rule rows carry
		// their final labels before position 1 is read.
		host.waitForText("所需积分1000");
		host.waitForText("1200");
		final ListView rules = (ListView) host.view(R.id.my_centercoupon_no_list);
		assertEquals("立即兑换", exchangeText(rules, 1));

		// The click goes to the exchange button inside the row, not to the row itself, and the
		// confirmation dialog must be accepted before any points are spent.
		rules.getChildAt(1).findViewById(R.id.coupon_exchange).performClick();
		Steps.clickInDialog(host, R.id.dialog_button_ok);
		Steps.waitForToast(host, "优惠券兑换成功");
		// 1000 of the 1200 points are spent: neither rule can be paid any more
		host.waitForText("200");
		// The labels are polled, not asserted once, because the rows show 积分不足 only after the new
		// 200 balance is on screen.
		host.waitFor("rules repainted", new Callable<Boolean>() {
			public Boolean call() {
				return "积分不足".equals(exchangeText(rules, 0)) && "积分不足".equals(exchangeText(rules, 1));
			}
		});

		host.click(R.id.activate_btn);
		// The empty-code refusal is read from the latest toast with no waiting, so it must appear
		// at once on the tap.
		assertEquals("优惠券代码不能为空", ShadowToast.getTextOfLatestToast());
		Steps.type(host, R.id.coupon_aailable_code_edit, "YHQ999999");
		host.click(R.id.activate_btn);
		Steps.waitForToast(host, "优惠券代码无效");
		Steps.type(host, R.id.coupon_aailable_code_edit, "YHQ200001");
		host.click(R.id.activate_btn);
		Steps.waitForToast(host, "激活成功");

		// both new coupons are in the usable list
		Steps.backToPersonCenter(host);
		Steps.open(host, R.id.person_center_othermessage_coupon, CouponMineActivity.class);
		host.waitForText("YHQ200001");
		assertTrue(host.texts().contains("YHQ660001"));
		assertTrue(host.texts().contains("12"));
		assertTrue(host.texts().contains("25"));
		// Three 未使用 labels: the coupon seen at the start, the exchanged one and the activated one.
		assertEquals(3, Collections.frequency(host.texts(), "未使用"));
		host.stop();
	}

	/**
	 * Reads the exchange label of the visible child row at a position, or null when that row is
	 * not laid out, so a polling condition stays false instead of throwing.
	 */
	private static String exchangeText(ListView rules, int position) {
		View row = rules.getChildAt(position);
		return row == null ? null : ((TextView) row.findViewById(R.id.coupon_exchange_text)).getText().toString();
	}
}
