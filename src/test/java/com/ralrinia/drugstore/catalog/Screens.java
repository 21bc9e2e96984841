package com.ralrinia.drugstore.catalog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.hkw.activity.HkwBaseActivity;
import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the catalog tests do on the screens: start at the home tab, open a screen the way the app
 * does, find and tap what the screen shows (the activity's window and a shown popup), scroll lists.
 */
final class Screens {
	static final String MOBILE = "13800000031";
	static final String PASSWORD = "246810";

	private Screens() {
	}

	/** The start: the home tab with the stand-in's recommendations shown. */
	static AppHost home() {
		AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		host.waitForText("中西药品");
		return host;
	}

	/** Opens a screen by its router key from the shown screen, as the app's own code does. */
	static void open(AppHost host, String key, String mark, Class<? extends Activity> screen) {
		((HkwBaseActivity) host.activity()).GotoOtherActivity(key, mark);
		host.waitForScreen(screen);
	}

	/** The content of the popup window the app shows last, or null. */
	static View popup() {
		PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		return window != null && window.isShowing() ? window.getContentView() : null;
	}

	/** A view of a shown popup, else of the screen. */
	static View popupOrScreen(AppHost host, int id) {
		View view = popup() != null ? popup().findViewById(id) : null;
		return view != null ? view : host.view(id);
	}

	/** The visible texts of the screen and of a shown popup. */
	static List<String> texts(AppHost host) {
		List<String> out = new ArrayList<String>(host.texts());
		if (popup() != null) {
			AppHost.collect(popup(), out);
		}
		return out;
	}

	static void waitForText(final AppHost host, final String text) {
		host.waitFor("text " + text, new Callable<Boolean>() {
			public Boolean call() {
				return texts(host).contains(text);
			}
		});
	}

	static void waitForToast(final AppHost host, final String text) {
		host.waitFor("toast " + text, new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	static void waitForPopup(AppHost host) {
		host.waitFor("a popup", new Callable<Boolean>() {
			public Boolean call() {
				return popup() != null;
			}
		});
	}

	/** Taps the shown text: the nearest view above it that takes clicks, or its row in a list. */
	static void tap(AppHost host, String text) {
		View view = find(host, text);
		if (view == null) {
			throw new AssertionError("no text " + text + " among " + texts(host));
		}
		tap(host, view);
	}

	static void tap(AppHost host, View view) {
		View v = view;
		while (v != null) {
			if (v.hasOnClickListeners()) {
				v.performClick();
				host.pump(300);
				return;
			}
			if (v.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) v.getParent();
				int position = list.getPositionForView(v);
				list.performItemClick(v, position, list.getItemIdAtPosition(position));
				host.pump(300);
				return;
			}
			v = v.getParent() instanceof View ? (View) v.getParent() : null;
		}
		throw new AssertionError("nothing takes a tap on " + view);
	}

	/** A finger tap on the middle of a child of a view that reads touches itself, not clicks. */
	static void touch(AppHost host, ViewGroup parent, View child) {
		float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
		parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		parent.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
		host.pump(600);
	}

	/** Views shown with exactly this text, the popup's first. */
	static View find(AppHost host, String text) {
		View found = popup() != null ? find(popup(), text) : null;
		return found != null ? found : find(host.activity().getWindow().getDecorView(), text);
	}

	static View find(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The cart button of the product cell that shows this name. */
	static View cartButtonOf(AppHost host, String name) {
		View nameText = find(host, name);
		if (nameText == null) {
			throw new AssertionError("no product " + name + " among " + texts(host));
		}
		return ((View) nameText.getParent()).findViewById(R.id.product_list_item_shopping_cart);
	}

	/** Logs in with the catalog user; the app comes back to the home tab. */
	static void login(AppHost host) {
		host.login(MOBILE, PASSWORD);
		host.waitForText("中西药品");
	}

	/** Lets the app's own threads finish what is queued: pumps for this much real time. */
	static void settle(AppHost host, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			host.pump(100);
		}
	}

	/** Shows the row of a list at this position (the way a finger scroll brings it up). */
	static void scrollTo(AppHost host, ListView list, int position) {
		list.setSelection(position);
		host.pump(300);
	}

	/** The texts of the views with this id below root, in the order they are shown. */
	static List<String> textsOf(View root, int id) {
		List<String> out = new ArrayList<String>();
		textsOf(root, id, out);
		return out;
	}

	private static void textsOf(View view, int id, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view.getId() == id && view instanceof TextView) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				textsOf(group.getChildAt(i), id, out);
			}
		}
	}
}
