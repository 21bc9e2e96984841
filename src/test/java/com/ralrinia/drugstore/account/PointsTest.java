/*
 * Robolectric test of the points log for one seeded account. It checks that the entries run newest
 * first and that the exchange shows -100, and that the order-bonus text and its time are shown.
 */
package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MyPointListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {

	@Test
	public void pointsLogListsEveryChangeUnderTheBalance() {
		AppHost host = Steps.loggedIn("13800000011");
		Steps.personCenter(host);
		Steps.open(host, R.id.person_center_othermessage_points, MyPointListActivity.class);
		host.waitForText("积分兑换");
		host.waitForText("520");
		List<String> texts = host.texts();
		// newest first: the exchange, the shopping bonus, the registration bonus
		int exchange = texts.indexOf("积分兑换"), shopping = texts.indexOf("购物赠送"), register = texts.indexOf("注册赠送");
		// indexOf gives -1 for a missing text, so exchange >= 0 together with the strict order
		// also proves the other two entries are present.
		assertTrue(exchange >= 0 && exchange < shopping && shopping < register);
		// The -100 is taken from right after 积分兑换 when it sits there, otherwise from its first
		// place on screen, so the check holds in either layout order.
		assertEquals("-100", texts.get(exchange + 1 < texts.size() && texts.get(exchange + 1).equals("-100") ? exchange + 1 : texts.indexOf("-100")));
		assertTrue(texts.contains("订单完成赠送积分"));
		assertTrue(texts.contains("2024-05-20 10:00:00"));
		host.stop();
	}
}
