package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.base.hkw.activity.HkwBaseActivity;
import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.LoginActivity;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.common.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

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
		final AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		((HkwBaseActivity) host.activity()).GotoOtherActivity("AKEY_Login", "0");
		host.waitForScreen(LoginActivity.class);
		((EditText) host.view(R.id.login_username_text)).setText("13800000001");
		((EditText) host.view(R.id.login_password_text)).setText("654321");
		host.click(R.id.login_button);
		host.waitFor("the server's message", new Callable<Boolean>() {
			public Boolean call() {
				return "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		assertTrue(host.activity() instanceof LoginActivity);
		assertFalse(UserSession.getInstance().isLoggedIn());
		host.stop();
	}
}
