/*
 * Drives the whole sign-up path through the UI of a Robolectric-hosted app. It goes from the home
 * screen to Login and then Registration, where the phone number is checked and the texted code is
 * read from the server's SMS page. Password setup follows with its format and match checks, then
 * the success dialog, and finally a login with the new number that must leave UserSession holding
 * it. Each screen change is awaited with waitForScreen before the next view is touched, because
 * host.view looks up views in the activity AppHost currently shows.
 */
package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.LoginActivity;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.activity.PasswordSetupActivity;
import com.ralrinia.drugstore.activity.RegistrationActivity;
import com.ralrinia.drugstore.common.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	@Test
	public void registerWithTheCodeSentByTextMessage() {
		final AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		Steps.openLogin(host);
		Steps.open(host, R.id.titlebar_menu_register, RegistrationActivity.class);

		// Ten digits fail the app's own format check, so the toast is read straight away with no
		// wait for a request.
		Steps.type(host, R.id.registration_phone_text, "1380000001");
		host.click(R.id.registration_code_text_get);
		assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
		// a registered number gets no code
		Steps.type(host, R.id.registration_phone_text, "13800000011");
		// This rejection comes back from the server, so waitForToast polls for it instead of
		// asserting at once.
		host.click(R.id.registration_code_text_get);
		Steps.waitForToast(host, "该手机号码已被注册");

		Steps.type(host, R.id.registration_phone_text, "13800000010");
		host.click(R.id.registration_code_text_get);
		// The button switching to its countdown label marks the code as sent; reading the SMS page
		// before that could find no code.
		host.waitFor("code sent", new Callable<Boolean>() {
			public Boolean call() {
				return Steps.text(host, R.id.registration_code_text_get).startsWith("验证码已发送(");
			}
		});
		Steps.type(host, R.id.registration_code_text, Steps.sms("13800000010"));
		Steps.open(host, R.id.registration_next, PasswordSetupActivity.class);

		// Five characters is one below the six-character minimum checked in RulesTest, so the
		// format toast comes before any match check.
		Steps.type(host, R.id.password_setup_text, "abc12");
		Steps.type(host, R.id.password_setup_text_again, "abc12");
		host.click(R.id.password_setup_sure);
		assertEquals("密码格式错误，请重试", ShadowToast.getTextOfLatestToast());
		// Only the second field changes, which leaves a well-formed but different pair and
		// triggers the mismatch toast.
		Steps.type(host, R.id.password_setup_text_again, "abc123");
		host.click(R.id.password_setup_sure);
		assertEquals("两次密码输入不一致，请重试", ShadowToast.getTextOfLatestToast());

		Steps.type(host, R.id.password_setup_text, "abc123");
		host.click(R.id.password_setup_sure);
		host.waitFor("registration success dialog", new Callable<Boolean>() {
			public Boolean call() {
				Dialog dialog = ShadowDialog.getLatestDialog();
				return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.registration_success_close) != null;
			}
		});
		Steps.clickInDialog(host, R.id.registration_success_close);
		host.waitForScreen(LoginActivity.class);

		Steps.type(host, R.id.login_username_text, "13800000010");
		Steps.type(host, R.id.login_password_text, "abc123");
		host.click(R.id.login_button);
		host.waitForScreen(MainActivity.class);
		// The new account logs in with the password just set, so this passes only if registration
		// stored it on the server.
		assertEquals("13800000010", UserSession.getInstance().getUser().getMobile_no());
		assertTrue(UserSession.getInstance().isLoggedIn());
		host.stop();
	}
}
