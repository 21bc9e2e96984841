package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.CenterSetupActivity;
import com.ralrinia.drugstore.activity.LoginActivity;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.common.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Test
	public void loginWithMobileAndPassword() {
		AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		host.login("13800000001", "123456");
		assertTrue(host.activity() instanceof MainActivity);
		assertEquals("zhangsan", UserSession.getInstance().getUser().getUser_name());
		host.stop();
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		Steps.openLogin(host);
		Steps.type(host, R.id.login_username_text, "13800000011");
		Steps.type(host, R.id.login_password_text, "654321");
		host.click(R.id.login_button);
		Steps.waitForToast(host, "用户名或密码错误");
		assertTrue(host.activity() instanceof LoginActivity);
		assertFalse(UserSession.getInstance().isLoggedIn());
		// an empty field is refused before anything is sent
		Steps.type(host, R.id.login_password_text, "");
		host.click(R.id.login_button);
		assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
		host.stop();
	}

	@Test
	public void rememberedAccountLogsInByItselfUntilLogout() {
		AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		Steps.openLogin(host);
		host.click(R.id.login_autoandforget_checkbox);
		assertEquals(View.VISIBLE, host.view(R.id.login_autoandforget_checkbox_image_check).getVisibility());
		Steps.type(host, R.id.login_username_text, "13800000011");
		Steps.type(host, R.id.login_password_text, "123456");
		host.click(R.id.login_button);
		host.waitForScreen(MainActivity.class);
		assertEquals("zhouyi", UserSession.getInstance().getUser().getUser_name());

		// the app starts again: the Login screen fills in the account and logs in by itself
		host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		assertFalse(UserSession.getInstance().isLoggedIn());
		Steps.openLogin(host);
		assertEquals("13800000011", Steps.text(host, R.id.login_username_text));
		host.waitForScreen(MainActivity.class);
		assertEquals("zhouyi", UserSession.getInstance().getUser().getUser_name());

		// logout from the settings screen forgets the password and turns auto login off
		Steps.personCenter(host);
		Steps.open(host, R.id.person_center_title_setup, CenterSetupActivity.class);
		host.click(R.id.center_setup_exit);
		Steps.clickInDialog(host, R.id.dialog_button_ok);
		host.waitForScreen(LoginActivity.class);
		assertFalse(UserSession.getInstance().isLoggedIn());
		assertEquals("13800000011", Steps.text(host, R.id.login_username_text));
		assertEquals(View.GONE, host.view(R.id.login_autoandforget_checkbox_image_check).getVisibility());
		host.pump(1000);
		assertTrue(host.activity() instanceof LoginActivity);
		assertFalse(UserSession.getInstance().isLoggedIn());
		host.stop();
	}

	@Test
	public void thirdPartyLoginsEndInTheirFailureAndCancelPaths() {
		AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		Steps.openLogin(host);
		Activity login = host.activity();
		// the partner buttons are hidden by the screen; their clicks still run the providers
		assertEquals(View.GONE, host.view(R.id.login_questimage).getVisibility());

		// Weibo: no Weibo service is reachable, the authorization fails and the screen says so
		host.click(R.id.login_questimage_sina_image);
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		// a cancelled authorization coming back to the screen reports nothing
		ReflectionHelpers.callInstanceMethod(login, "onActivityResult", ClassParameter.from(int.class, 32973),
				ClassParameter.from(int.class, Activity.RESULT_CANCELED), ClassParameter.from(Intent.class, null));
		// a cancelled Weibo share coming back to the screen is reported by the screen
		Intent shareCancelled = new Intent().putExtra("_weibo_resp_errcode", 1);
		ReflectionHelpers.callInstanceMethod(login, "onNewIntent", ClassParameter.from(Intent.class, shareCancelled));
		assertEquals("取消分享", ShadowToast.getTextOfLatestToast());

		// QQ: the login ends in the SDK's error callback, a result without a reply is a cancel
		ShadowToast.reset();
		host.click(R.id.login_questimage_qq_image);
		ReflectionHelpers.callInstanceMethod(login, "onActivityResult", ClassParameter.from(int.class, 10100),
				ClassParameter.from(int.class, 10101), ClassParameter.from(Intent.class, new Intent()));

		// WeChat: the request cannot be sent; a cancelled authorization response is only logged
		host.click(R.id.login_questimage_weixin_image);
		Intent cancelled = new Intent().putExtra("_wxapi_command_type", 1).putExtra("_wxapi_baseresp_errcode", -2);
		ReflectionHelpers.callInstanceMethod(login, "onNewIntent", ClassParameter.from(Intent.class, cancelled));
		host.pump(500);

		assertNotEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(host.activity() instanceof LoginActivity);
		assertFalse(UserSession.getInstance().isLoggedIn());
		host.stop();
	}
}
