/*
 * Robolectric test of the message centre. It opens one message from the list, checks its detail
 * fields, and goes back to see that only that message's subject has changed from the unread colour
 * to the read one. row finds a visible row by its subject inside the PullDownView's inner
 * ListView, and nameColor reads that row's subject colour.
 */
package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MessageDetailActivity;
import com.ralrinia.drugstore.activity.MessageListActivity;
import com.tool.hkw.listview.PullDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

	@Test
	public void openingAMessageShowsItAndMarksItRead() {
		final AppHost host = Steps.loggedIn("13800000018");
		Steps.personCenter(host);
		Steps.open(host, R.id.person_center_othermessage_messagecenter, MessageListActivity.class);
		host.waitForText("夏季用药提醒");
		host.waitForText("会员积分说明");
		// Unread subjects are drawn in 0xFF333333; after opening, the same subject must turn
		// 0xFF949494.
		assertEquals(0xFF333333, nameColor(host, "会员积分说明"));

		row(host, "会员积分说明").findViewById(R.id.message_list_item_product).performClick();
		host.waitForScreen(MessageDetailActivity.class);
		host.waitForText("会员积分说明");
		assertEquals("每消费1元累积1积分，积分可兑换优惠券。", Steps.text(host, R.id.message_detail_content));
		assertEquals("发信人(ID)：系统消息(0)", Steps.text(host, R.id.message_detail_senduser));
		assertEquals("收信人(ID)：weiba(68)", Steps.text(host, R.id.message_detail_receiveuser));
		assertEquals("2024-05-02 09:00:00", Steps.text(host, R.id.message_detail_time));

		host.click(R.id.titlebar_text_back);
		host.waitForScreen(MessageListActivity.class);
		host.waitFor("the opened message greyed", new Callable<Boolean>() {
			public Boolean call() {
				// row is checked for null first because nameColor would throw a
				// NullPointerException while the rebuilt list has no such row yet.
				return row(host, "会员积分说明") != null && nameColor(host, "会员积分说明") == 0xFF949494;
			}
		});
		assertEquals(0xFF333333, nameColor(host, "夏季用药提醒"));
		host.stop();
	}

	private static View row(AppHost host, String subject) {
		ListView list = ((PullDownView) host.view(R.id.message_list_lv)).getListView();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView name = (TextView) list.getChildAt(i).findViewById(R.id.message_list_item_name);
			if (name != null && name.getText().toString().equals(subject)) {
				return list.getChildAt(i);
			}
		}
		// Null when no laid-out child has that subject, which includes rows scrolled off the
		// screen.
		return null;
	}

	private static int nameColor(AppHost host, String subject) {
		// Throws a NullPointerException when row finds nothing, so callers must know the row is
		// visible.
		return ((TextView) row(host, subject).findViewById(R.id.message_list_item_name)).getCurrentTextColor();
	}
}
