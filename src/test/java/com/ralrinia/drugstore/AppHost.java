package com.ralrinia.drugstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.base.hkw.achieve2.AchieveApplication;
import com.base.hkw.activity.HkwBaseActivity;
import com.project.hkw.activity.LauncherActivity;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.backgroundservice.PollingThread;
import com.ralrinia.drugstore.activity.LoginActivity;
import com.ralrinia.drugstore.common.UserSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Does the host's part for tests: runs the stand-in server, starts the app from LauncherActivity,
 * starts what the app asks to start (activities of this app, services), and idles the main looper
 * while the app's own threads talk to the server.
 */
public class AppHost {
	private static Server server;
	private static AppHost running;
	public final List<Intent> otherIntents = new ArrayList<Intent>();
	private final List<ServiceController<? extends Service>> services = new ArrayList<ServiceController<? extends Service>>();
	private ActivityController<? extends Activity> current;

	/**
	 * The one stand-in server of the JVM: tests run in several Robolectric sandboxes (one per
	 * configuration), so the server is loaded by the system class loader, outside them, and
	 * started once.
	 */
	public static synchronized Server server() {
		if (server == null) {
			String action = System.getProperty("drugstore.server.url");
			if (action == null) {
				try {
					Class<?> cls = ClassLoader.getSystemClassLoader().loadClass("standin.StandInServer");
					Object running = cls.getMethod("start", int.class).invoke(null, 0);
					action = (String) cls.getMethod("actionUrl").invoke(running);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				System.setProperty("drugstore.server.url", action);
			}
			server = new Server(action.substring(0, action.indexOf("/StoreServer/")));
			System.setProperty("drugstore.upload.url", server.baseUrl() + "/ImageServiceNetgate/uploadImageNoThumb");
		}
		return server;
	}

	public static class Server {
		private final String base;

		Server(String base) {
			this.base = base;
		}

		public String baseUrl() {
			return base;
		}

		public String actionUrl() {
			return base + "/StoreServer/action";
		}
	}

	/**
	 * Starts the app the way a new process would: LauncherActivity, then whatever it starts.
	 */
	public static AppHost start() {
		server();
		// a new process: the previous test's app (its background service and threads) is gone
		if (running != null) {
			running.stop();
		}
		AchieveApplication.achieveHandler = new AppInitializer();
		UserSession.getInstance().setUser(null);
		AppHost host = new AppHost();
		running = host;
		host.current = Robolectric.buildActivity(LauncherActivity.class).setup();
		host.follow();
		return host;
	}

	public Activity activity() {
		return current.get();
	}

	@SuppressWarnings("unchecked")
	public <T extends Activity> T activity(Class<T> cls) {
		return (T) current.get();
	}

	/**
	 * Starts the activities and services the app asked for; finished activities are closed.
	 */
	public void follow() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			startService(intent);
		}
		while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
			ComponentName component = intent.getComponent();
			if (component == null || !component.getPackageName().equals(app.getPackageName())) {
				otherIntents.add(intent);
				continue;
			}
			try {
				@SuppressWarnings("unchecked")
				Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
				if (current != null && current.get().isFinishing()) {
					current.pause().stop().destroy();
				}
				current = Robolectric.buildActivity(cls, intent).setup();
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void startService(Intent intent) {
		try {
			Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			ServiceController<? extends Service> controller = Robolectric.buildService(cls, intent).create();
			controller.startCommand(0, services.size() + 1);
			services.add(controller);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Lets time pass: the main looper runs ms of its clock while the app's threads work.
	 */
	public void pump(long ms) {
		for (long t = 0; t < ms; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			follow();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * Pumps until the condition holds; fails after a minute of real time.
	 */
	public void waitFor(String what, Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 60000;
		try {
			while (!condition.call()) {
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("timed out waiting for " + what + "; screen " + activity().getClass().getSimpleName() + " shows " + texts());
				}
				pump(200);
			}
		} catch (AssertionError e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void waitForScreen(final Class<? extends Activity> cls) {
		waitFor(cls.getSimpleName(), new Callable<Boolean>() {
			public Boolean call() {
				return cls.isInstance(activity());
			}
		});
	}

	public void waitForText(final String text) {
		waitFor("text " + text, new Callable<Boolean>() {
			public Boolean call() {
				return texts().contains(text);
			}
		});
	}

	/**
	 * Logs in through the app's own Login screen: opens AKEY_Login from the shown screen the way the
	 * app does, types, clicks the login button and waits until UserSession is logged in and the
	 * screen has moved on.
	 */
	public void login(String mobile, String password) {
		((HkwBaseActivity) activity()).GotoOtherActivity("AKEY_Login", "0");
		waitForScreen(LoginActivity.class);
		((EditText) view(R.id.login_username_text)).setText(mobile);
		((EditText) view(R.id.login_password_text)).setText(password);
		click(R.id.login_button);
		waitFor("login of " + mobile, new Callable<Boolean>() {
			public Boolean call() {
				return UserSession.getInstance().isLoggedIn() && !(activity() instanceof LoginActivity);
			}
		});
	}

	/**
	 * The user leaves the app (say, to read a text message) and comes back to the same screen.
	 */
	public void leaveAndReturn() {
		current.pause().stop().restart().start().resume();
		pump(300);
	}

	public void stop() {
		// the process ends: its shown activity goes too (or it would go on polling the next start's data)
		if (current != null && !current.get().isDestroyed()) {
			current.pause().stop().destroy();
		}
		for (ServiceController<? extends Service> service : services) {
			service.destroy();
		}
		services.clear();
		// the polling thread ends after the pass it is in
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof PollingThread) {
				try {
					thread.join(10000);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/**
	 * The visible texts of the shown screen and of a shown dialog.
	 */
	public List<String> texts() {
		List<String> out = new ArrayList<String>();
		collect(activity().getWindow().getDecorView(), out);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			collect(dialog.getWindow().getDecorView(), out);
		}
		return out;
	}

	public static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}

	public View view(int id) {
		return activity().findViewById(id);
	}

	public void click(int id) {
		View v = view(id);
		if (v == null) {
			throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
		}
		v.performClick();
		pump(300);
	}

	/**
	 * Draws the shown screen into target/<name>.png (needs @GraphicsMode(NATIVE) for text).
	 */
	public File screenshot(String name) throws Exception {
		View decor = activity().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File file = new File("target/" + name + ".png");
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}
}
