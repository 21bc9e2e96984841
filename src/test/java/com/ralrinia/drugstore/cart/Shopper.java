package com.ralrinia.drugstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.hkw.achieve2.AchieveApplication;
import com.base.hkw.activity.HkwBaseActivity;
import com.base.hkw.activitymanage.ActivityDataManager;
import com.project.hkw.application.AppInitializer;
import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.activity.MyOrderActivity;
import com.project.hkw.utils.CryptoUtils;
import com.tool.hkw.listview.PullDownView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import drugstore.protocal.HttpManager;
import drugstore.protocal.order.OrderRow;
import drugstore.protocal.user.UserLoginResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.UserLoginEntity;

/**
 * What the cart and order tests do again and again on the app's screens: log a seeded user in,
 * open a screen the way the app opens it, find and click views by their text, type, read the
 * verify code the stand-in "sent" and the last toast.
 */
class Shopper {
	final AppHost host;

	Shopper(AppHost host) {
		this.host = host;
	}

	/** Starts the app and logs the seeded user in (password 123456); the home tab shows. */
	static Shopper login(String mobile) {
		AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		host.login(mobile, "123456");
		host.waitForScreen(MainActivity.class);
		return new Shopper(host);
	}

	/** Opens a router key from the shown screen, as the app's own entries do. */
	void open(String key, String mark) {
		((HkwBaseActivity) host.activity()).GotoOtherActivity(key, mark);
		host.pump(300);
	}

	/** The cart tab, through its tab button; waits for the cart page to have loaded. */
	void openCart() {
		host.click(R.id.main_tabview_third);
		host.waitFor("the cart", new Callable<Boolean>() {
			public Boolean call() {
				return host.view(R.id.shopping_cart_calculate_area).getVisibility() == View.VISIBLE
						|| host.view(R.id.shopping_cart_empty_area).getVisibility() == View.VISIBLE;
			}
		});
	}

	/** My orders on one state tab (-1 all, 1 unpaid … 4 uncommented), as the personal centre opens it. */
	void openOrders(String state) {
		open("AKEY_MyOrderList", state);
		host.waitForScreen(MyOrderActivity.class);
		host.waitFor("the order list", new Callable<Boolean>() {
			public Boolean call() {
				return host.view(R.id.myorder_list_empty).getVisibility() == View.VISIBLE
						|| ((MyOrderActivity) host.activity()).findViewById(R.id.my_order_item) != null;
			}
		});
	}

	String text(int id) {
		return ((TextView) host.view(id)).getText().toString();
	}

	void type(int id, String text) {
		((EditText) host.view(id)).setText(text);
	}

	/** Clicks the n-th shown view whose text is exactly this (on the screen, then in a shown dialog). */
	void click(String text, int n) {
		List<View> found = find(text);
		assertTrue("no " + (n + 1) + ". view showing " + text + " in " + host.texts(), found.size() > n);
		found.get(n).performClick();
		host.pump(300);
	}

	void click(String text) {
		click(text, 0);
	}

	/** How many shown views have exactly this text. */
	int count(String text) {
		return find(text).size();
	}

	private List<View> find(String text) {
		List<View> out = new ArrayList<View>();
		collect(host.activity().getWindow().getDecorView(), text, out);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			collect(dialog.getWindow().getDecorView(), text, out);
		}
		return out;
	}

	private static void collect(View view, String text, List<View> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
			out.add(view);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), text, out);
			}
		}
	}

	/** Clicks the view that takes the clicks for this text: the text itself or the row around it. */
	void clickItem(String text) {
		List<View> found = find(text);
		assertTrue("no view showing " + text + " in " + host.texts(), found.size() > 0);
		View view = found.get(0);
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		view.performClick();
		host.pump(300);
	}

	/** Scrolls the order list to its end, as a user does to see its last rows and its footer. */
	void scrollOrdersToEnd() {
		ListView list = ((PullDownView) host.view(R.id.myorder_list_listview)).getListView();
		list.setSelection(list.getCount() - 1);
		host.pump(300);
	}

	/** Waits until the background thread has sent every request the screens queued. */
	void waitForRequests() {
		final ActivityDataManager requests = ((AppInitializer) AchieveApplication.achieveHandler).activityManager;
		host.waitFor("the queued requests", new Callable<Boolean>() {
			public Boolean call() {
				return requests.peekRequest() == null;
			}
		});
	}

	/** The list row (a child of a list view) that shows this text. */
	View row(String text) {
		List<View> found = find(text);
		assertTrue("no row showing " + text + " in " + host.texts(), found.size() > 0);
		View view = found.get(0);
		while (!(view.getParent() instanceof AbsListView)) {
			view = (View) view.getParent();
		}
		return view;
	}

	/** The shown texts of the list row that shows this text. */
	List<String> rowTexts(String text) {
		List<String> out = new ArrayList<String>();
		collectTexts(row(text), out);
		return out;
	}

	private static void collectTexts(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** Clicks a view of the list row that shows this text. */
	void clickInRow(String text, int id) {
		row(text).findViewById(id).performClick();
		host.pump(300);
	}

	/** Picks an item of a list in the popup window shown last, as a tap on that row does. */
	void pickInPopup(int listId, int position) {
		PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue("no popup is shown", popup != null && popup.isShowing());
		ListView list = (ListView) popup.getContentView().findViewById(listId);
		list.performItemClick(null, position, position);
		host.pump(300);
	}

	/** Picks an item of a list in the dialog shown last. */
	void pickInDialog(int listId, int position) {
		ListView list = (ListView) dialogView(listId);
		list.performItemClick(null, position, position);
		host.pump(300);
	}

	/** A view of the dialog shown last. */
	View dialogView(int id) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue("no dialog is shown", dialog != null && dialog.isShowing());
		return dialog.findViewById(id);
	}

	void clickInDialog(int id) {
		dialogView(id).performClick();
		host.pump(300);
	}

	/** Answers the AlertDialog shown last with its positive or negative button. */
	void answerAlert(boolean positive) {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue("no alert is shown", alert != null && alert.isShowing());
		alert.getButton(positive ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		host.pump(300);
	}

	String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	void waitForToast(final String text) {
		host.waitFor("toast " + text, new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	/** The last verify code the stand-in sent to this mobile (its GET /sms). */
	static String sms(String mobile) throws Exception {
		InputStream in = new URL(AppHost.server().baseUrl() + "/sms?mobile=" + mobile).openStream();
		try {
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim();
		} finally {
			in.close();
		}
	}

	/** The orders the shown order list holds (one row a shop order). */
	List<OrderRow> orderRows() {
		ListView list = ((PullDownView) host.view(R.id.myorder_list_listview)).getListView();
		ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		List<OrderRow> rows = new ArrayList<OrderRow>();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add((OrderRow) adapter.getItem(i));
		}
		return rows;
	}

	/**
	 * A session of its own with the stand-in, through the app's protocol classes (the user logs in
	 * there too), for tests that look at what the server holds.
	 */
	static HttpManager session(String mobile) {
		HttpManager http = new HttpManager(RuntimeEnvironment.getApplication());
		UserLoginEntity login = new UserLoginEntity();
		login.setSource_type("0");
		login.setUser_kind("0");
		login.setUser_name(mobile);
		login.setPass_word(CryptoUtils.encrypt("123456"));
		login.setBind_type("0");
		UserLoginResponse user = UserRequests.userLogin(http, login);
		assertEquals(0, user.code);
		http.setUser(user.user);
		return http;
	}

	void stop() {
		host.stop();
	}
}
