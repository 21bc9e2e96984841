/*
 * Robolectric tests of the person-centre tab for one seeded account. The first waits for the order
 * badges, then checks the greeting and the order count for each state. The second opens each entry
 * in a table and goes back. For the order and e-card entries it only checks the started intent's
 * target and data mark, then logs in again because the tab has gone to another screen. The third
 * signs in from the home grid, checks that a second sign-in is refused, and expects the balance to
 * rise by exactly 5.
 */
package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.project.hkw.navigation.ActivityRouter;
import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.AddresssListActivity;
import com.ralrinia.drugstore.activity.CenterDataActivity;
import com.ralrinia.drugstore.activity.CenterSetupActivity;
import com.ralrinia.drugstore.activity.CouponExchangeActivity;
import com.ralrinia.drugstore.activity.CouponMineActivity;
import com.ralrinia.drugstore.activity.HealthRecordsActivity;
import com.ralrinia.drugstore.activity.LocalLifeActivity;
import com.ralrinia.drugstore.activity.MedicationMgrActivity;
import com.ralrinia.drugstore.activity.MessageListActivity;
import com.ralrinia.drugstore.activity.MyFavoriteActivity;
import com.ralrinia.drugstore.activity.MyOrderActivity;
import com.ralrinia.drugstore.activity.MyPointListActivity;
import com.ralrinia.drugstore.activity.PasswordChangeActivity;
import com.ralrinia.drugstore.activity.YikatongBindActivity;
import com.ralrinia.drugstore.common.NumberUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PersonCenterTest {

	@Test
	public void showsUserInfoAndOrderCountsByState() {
		final AppHost host = Steps.loggedIn("13800000014");
		Steps.personCenter(host);
		// The badges stay hidden until the counts arrive, so the unpaid badge becoming visible
		// marks the data as loaded.
		host.waitFor("order counts", new Callable<Boolean>() {
			public Boolean call() {
				return host.view(R.id.person_center_order_message_unpaynum_text).getVisibility() == View.VISIBLE;
			}
		});
		assertEquals("HI,王四(未绑定医卡通)", Steps.text(host, R.id.person_center_title_name));
		assertTrue(Steps.text(host, R.id.person_center_title_points).startsWith("我的积分："));
		// the seed gives 王四 two unpaid, one shipped and three received orders, none waiting to ship
		assertEquals("2", Steps.text(host, R.id.person_center_order_message_unpaynum_text));
		// A state with no orders hides its badge instead of showing 0.
		assertEquals(View.GONE, host.view(R.id.person_center_order_message_unsendnum_text).getVisibility());
		assertEquals("1", Steps.text(host, R.id.person_center_order_message_unreceivenum_text));
		assertEquals("3", Steps.text(host, R.id.person_center_order_message_unappraisenum_text));
		host.stop();
	}

	@Test
	public void everyEntryOpensItsScreen() {
		AppHost host = Steps.loggedIn("13800000014");
		Steps.personCenter(host);
		// each screen opens and goes back to the tab
		Object[][] entries = {
				{ R.id.person_center_title_address, AddresssListActivity.class },
				{ R.id.person_center_title_passwordchange, PasswordChangeActivity.class },
				{ R.id.person_center_title_setup, CenterSetupActivity.class },
				{ R.id.person_center_othermessage_coupon, CouponMineActivity.class },
				{ R.id.person_center_othermessage_changetocoupon, CouponExchangeActivity.class },
				{ R.id.person_center_othermessage_points, MyPointListActivity.class },
				{ R.id.person_center_othermessage_favorite, MyFavoriteActivity.class },
				{ R.id.person_center_othermessage_messagecenter, MessageListActivity.class },
				{ R.id.person_center_othermessage_data, CenterDataActivity.class },
				{ R.id.person_center_othermessage_medicationmgr, MedicationMgrActivity.class },
				{ R.id.person_center_othermessage_health_records, HealthRecordsActivity.class },
				{ R.id.person_center_othermessage_local_life, LocalLifeActivity.class } };
		for (Object[] entry : entries) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> screen = (Class<? extends Activity>) entry[1];
			Steps.open(host, (Integer) entry[0], screen);
			Steps.backToPersonCenter(host);
		}
		// the order and e-card screens (their layouts are still the generated ones): the app asks
		// for the right screen with the right data mark
		Object[][] others = {
				{ R.id.person_center_order_message_unpay, MyOrderActivity.class, "1" },
				{ R.id.person_center_order_message_unsend, MyOrderActivity.class, "2" },
				{ R.id.person_center_order_message_unreceive, MyOrderActivity.class, "3" },
				{ R.id.person_center_order_message_unappraise, MyOrderActivity.class, "4" },
				{ R.id.person_center_othermessage_allorder, MyOrderActivity.class, "-1" },
				{ R.id.person_center_othermessage_ecard, YikatongBindActivity.class, "0" } };
		for (Object[] other : others) {
			host.view((Integer) other[0]).performClick();
			// getNextStartedActivity returns the intent Robolectric recorded for the click, so the
			// target and extras are checked without building that screen.
			Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(((Class<?>) other[1]).getName(), next.getComponent().getClassName());
			// After ActivityRouter.stripUserId the mark must be 1 to 4 for the four order states,
			// -1 for all orders and 0 for the e-card.
			assertEquals(other[2], ActivityRouter.stripUserId(next.getStringExtra("ActivityDataMark")));
			// this page has gone to the other screen; the next entry starts from a new start
			host = Steps.loggedIn("13800000014");
			Steps.personCenter(host);
		}
		host.stop();
	}

	@Test
	public void dailySignInGivesPointsOnceADay() {
		final AppHost host = Steps.loggedIn("13800000014");
		Steps.personCenter(host);
		host.waitFor("points", new Callable<Boolean>() {
			public Boolean call() {
				return host.view(R.id.person_center_title_points).getVisibility() == View.VISIBLE;
			}
		});
		// The balance is read before signing in so the check below is relative and holds whatever
		// points the account already had.
		int before = points(host);
		host.click(R.id.main_tabview_first);
		final GridView grid = (GridView) host.view(R.id.home_header_core_gridview);
		// Position and id 7 are the grid's sign-in item; a null view is passed, and the same call
		// is repeated below for the second attempt.
		grid.performItemClick(null, 7, 7);
		host.waitFor("sign-in dialog", new Callable<Boolean>() {
			public Boolean call() {
				// The sign-in dialog is recognised by the 5 points it awards appearing among the
				// screen's texts.
				return host.texts().contains("5");
			}
		});
		grid.performItemClick(null, 7, 7);
		// A second sign-in on the same day is refused with this toast and must add nothing, which
		// the exact total below also checks.
		Steps.waitForToast(host, "已经签到过啦");
		Steps.personCenter(host);
		// For example, a balance of 120 before must reach exactly 125, not 130.
		final int after = before + 5;
		host.waitFor("points after sign-in", new Callable<Boolean>() {
			public Boolean call() {
				return points(host) == after;
			}
		});
		host.stop();
	}

	private static int points(AppHost host) {
		String text = ((TextView) host.view(R.id.person_center_title_points)).getText().toString();
		// The number follows the 我的积分： prefix, so 我的积分：120 gives 120.
		return NumberUtils.toInt(text.substring("我的积分：".length()));
	}
}
