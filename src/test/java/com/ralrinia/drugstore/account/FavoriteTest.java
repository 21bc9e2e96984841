/*
 * Robolectric test of the favourites list for a seeded account with three products. It swipes the
 * second row to show a popup menu and deletes that product after a confirmation dialog. It then
 * opens the first remaining row's product page and comes back to check that the deleted product
 * stays gone. The popup is taken from Robolectric's record of the latest popup window.
 */
package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MyFavoriteActivity;
import com.ralrinia.drugstore.activity.ProductDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

	@Test
	public void listOpenAndSwipeDeleteFavourites() {
		final AppHost host = Steps.loggedIn("13800000017");
		Steps.personCenter(host);
		Steps.open(host, R.id.person_center_othermessage_favorite, MyFavoriteActivity.class);
		host.waitForText("阿莫西林胶囊 24粒");
		host.waitForText("感冒清热颗粒 12袋");
		host.waitForText("复方醋酸地塞米松乳膏 20g");

		// swipe the second row to the left and tap its 删除
		final ListView list = (ListView) host.view(R.id.favorite_list);
		View row = list.getChildAt(1);
		// The name is read before deleting because, after the refresh, child index 1 holds a
		// different product.
		String name = ((TextView) row.findViewById(R.id.my_favorite_item_title)).getText().toString();
		// The swipe starts 20 pixels inside the list's right edge at the row's vertical middle and
		// moves 200 pixels left with no vertical change.
		Steps.swipe(host, list, list.getWidth() - 20, row.getTop() + row.getHeight() / 2, -200, 0);
		PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View delete = ((ViewGroup) menu.getContentView()).getChildAt(0);
		assertEquals("删除", ((TextView) delete).getText().toString());
		delete.performClick();
		// Pumping 200 ms gives the confirmation dialog time to show before its OK button is looked
		// up.
		host.pump(200);
		Steps.clickInDialog(host, R.id.dialog_button_ok);
		Steps.waitForToast(host, "删除商品收藏成功");
		final String deleted = name;
		host.waitFor("the list without " + deleted, new Callable<Boolean>() {
			public Boolean call() {
				// Both conditions must hold: the title is gone from the screen and the adapter has
				// dropped from three items to two.
				return !host.texts().contains(deleted) && list.getAdapter().getCount() == 2;
			}
		});

		// a row opens its product
		String first = ((TextView) list.getChildAt(0).findViewById(R.id.my_favorite_item_title)).getText().toString();
		// The position and the id are both 0 here, standing for the first visible row.
		list.performItemClick(list.getChildAt(0), 0, 0);
		host.waitForScreen(ProductDetailsActivity.class);
		Steps.waitForTextContaining(host, first);

		// back on the favourites: the deleted one stays gone
		host.activity().onBackPressed();
		host.waitForScreen(MyFavoriteActivity.class);
		host.waitForText(first);
		assertFalse(host.texts().contains(deleted));
		host.stop();
	}
}
