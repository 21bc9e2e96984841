/*
 * Runs four Robolectric tests. One starts the full app through AppHost and waits for the home tab
 * to show server data. One checks ActivityRouter's key-to-screen mapping. One checks how data
 * marks gain and lose a user-id prefix. One drives AchieveRequest dispatch through an initialised
 * AppInitializer. UserSession is a shared singleton, so it is cleared after each test.
 */
package com.ralrinia.drugstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.base.hkw.achieve2.AchieveApplication;
import com.base.hkw.achieve2.AchieveRequest;
import com.base.hkw.achieve2.AchieveResult;
import com.base.hkw.achievedata.handsetinfo;
import com.project.hkw.activity.WelComeActivity;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.navigation.ActivityRouter;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.activity.ProductDetailsActivity;
import com.ralrinia.drugstore.common.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import entity.User;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Clears the logged-in user so that the user set in one test cannot change the marks or
	 * screens of the next.
	 */
	@After
	public void logout() {
		UserSession.getInstance().setUser(null);
	}

	/**
	 * LauncherActivity -> WelComeActivity -> MainActivity, whose home tab lists the stand-in's
	 * recommendation groups.
	 */
	@Test
	public void startShowsHomeWithServerRecommendations() {
		AppHost host = AppHost.start();
		// The welcome screen must appear on the way; waiting for it first checks the order of the
		// two screens.
		host.waitForScreen(WelComeActivity.class);
		host.waitForScreen(MainActivity.class);
		host.waitForText("感冒清热颗粒 12袋");
		assertEquals("AKEY_Home", host.activity(MainActivity.class).activitysetting.ActivityKey);
		host.stop();
	}

	@Test
	public void routerKeysOpenTheirScreensWithKeyAndMark() {
		// All four tab keys open the same MainActivity and differ only in the ActivityKey extra.
		for (String key : new String[] { "AKEY_Home", "AKEY_Classify", "AKEY_MainShoppingCart", "AKEY_PersonCenter" }) {
			Intent intent = ActivityRouter.createIntent(RuntimeEnvironment.getApplication(), key, "0");
			assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(key, intent.getStringExtra("ActivityKey"));
			assertEquals("0", intent.getStringExtra("ActivityDataMark"));
		}
		Intent detail = ActivityRouter.createIntent(RuntimeEnvironment.getApplication(), "AKEY_ProductDetail", "45345");
		assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
		// An unknown key gives a null intent rather than a default screen.
		assertNull(ActivityRouter.createIntent(RuntimeEnvironment.getApplication(), "AKEY_Nowhere", "0"));
	}

	@Test
	public void dataMarksCarryTheUserIdExceptOnSharedScreens() {
		User user = new User();
		user.setUser_id("42");
		UserSession.getInstance().setUser(user);
		// The user id 42 becomes the prefix "userid42##" before the original mark "1".
		String mark = ActivityRouter.addUserId("AKEY_MyOrderList", "1");
		assertEquals("userid42##1", mark);
		// Adding again to an already-prefixed mark leaves it unchanged, so repeated calls are
		// harmless.
		assertEquals("userid42##1", ActivityRouter.addUserId("AKEY_MyOrderList", mark));
		assertEquals("1", ActivityRouter.stripUserId(mark));
		// The home screen is shared between users, so its mark gets no prefix.
		assertEquals("0", ActivityRouter.addUserId("AKEY_Home", "0"));
		// Stripping a mark that has no prefix returns it as it is.
		assertEquals("abc", ActivityRouter.stripUserId("abc"));
	}

	@Test
	public void achieveRequestsDispatchByNameAndCheckTheirParameters() {
		AppInitializer app = new AppInitializer();
		AchieveApplication.achieveHandler = app;
		// The handler must be set and initialised before any runAchieve, or the requests would
		// have nothing to dispatch to.
		app.init(RuntimeEnvironment.getApplication(), new handsetinfo());

		// An unknown request name gives code 1.
		assertEquals(1, new AchieveRequest("test", "NoSuchThing").runAchieve().code);
		// A known name sent without the parameters it needs is refused, here with code 17.
		assertEquals(17, new AchieveRequest("test", "UserOperate").runAchieve().code);

		AchieveRequest check = new AchieveRequest("test", "CheckUpdateAcitivity");
		check.putParam("ActivityKey", "AKEY_Home");
		// With no update flagged, the check answers "keep".
		assertEquals("keep", check.runAchieve().getValue("Activity"));
		app.activityManager.updatePoint.SetUpdateUI("AKEY_Home");
		AchieveResult update = check.runAchieve();
		assertEquals(0, update.code);
		assertEquals("update", update.getValue("Activity"));
		// The flag is used up by one check: the next check of the same key answers "keep" again.
		assertEquals("keep", check.runAchieve().getValue("Activity"));

		AchieveRequest data = new AchieveRequest("test", "GetActivityData");
		data.putParam("ActivityKey", "AKEY_Home");
		assertTrue(data.runAchieve().getValue("ActivityDataList") != null);
	}
}
