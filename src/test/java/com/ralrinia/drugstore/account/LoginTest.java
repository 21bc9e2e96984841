package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.common.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
