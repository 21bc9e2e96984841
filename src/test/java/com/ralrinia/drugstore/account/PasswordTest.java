/*
 * Robolectric tests of the forgotten-password screen, the change-password screen and the
 * texted-code button. The reset flow refuses an unknown phone, waits for the countdown, types the
 * newly texted code and checks the mismatch warning. It proves the reset by logging in with the
 * new password. The change flow checks the mismatch toast, then a wrong old password, then a good
 * change confirmed by a fresh start and login. The countdown test moves the main looper's clock by
 * hand through second, and waitForCountdown is shared with the reset flow.
 */
package com.ralrinia.drugstore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.ForgetActivity;
import com.ralrinia.drugstore.activity.LoginActivity;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.activity.PasswordChangeActivity;
import com.ralrinia.drugstore.activity.PasswordResetActivity;
import com.ralrinia.drugstore.common.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	@Test
	public void forgottenPasswordIsResetWithTheTextedCode() {
		final AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		Steps.openLogin(host);
		Steps.open(host, R.id.login_autoandforget_text_forget, ForgetActivity.class);
		Steps.type(host, R.id.forget_phone_text, "13800000099");
		host.click(R.id.forget_code_text_get);
		Steps.waitForToast(host, "没有该手机用户");
		Steps.type(host, R.id.forget_phone_text, "13800000013");
		// The message held before the request is passed to newSms later, so the code typed is the
		// one sent after it and not an older one.
		String previous = Steps.smsOrNull("13800000013");
		host.click(R.id.forget_code_text_get);
		waitForCountdown(host, R.id.forget_code_text_get);
		Steps.type(host, R.id.forget_code_text, Steps.newSms(host, "13800000013", previous));
		Steps.open(host, R.id.forget_next, PasswordResetActivity.class);

		Steps.type(host, R.id.password_reset_newpassword_text, "reset77");
		Steps.type(host, R.id.password_reset_newpassword_text_again, "reset78");
		host.click(R.id.password_reset_sure);
		// The mismatch is shown by a warning view on the screen, not a toast, and the check after
		// the dialog shows it goes away once both entries match.
		assertEquals(View.VISIBLE, host.view(R.id.password_reset_newpassword_different).getVisibility());
		Steps.type(host, R.id.password_reset_newpassword_text_again, "reset77");
		host.click(R.id.password_reset_sure);
		// The success dialog is recognised by its close button, because the latest dialog may
		// still be another one while the reply is pending.
		host.waitFor("reset success dialog", new Callable<Boolean>() {
			public Boolean call() {
				Dialog dialog = ShadowDialog.getLatestDialog();
				return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.password_reset_success_close) != null;
			}
		});
		assertEquals(View.GONE, host.view(R.id.password_reset_newpassword_different).getVisibility());
		Steps.clickInDialog(host, R.id.password_reset_success_close);
		host.waitForScreen(LoginActivity.class);
		host.login("13800000013", "reset77");
		assertEquals("zhengsan", UserSession.getInstance().getUser().getUser_name());
		host.stop();
	}

	@Test
	public void changePasswordChecksTheOldOne() {
		AppHost host = Steps.loggedIn("13800000012");
		Steps.personCenter(host);
		Steps.open(host, R.id.person_center_title_passwordchange, PasswordChangeActivity.class);
		Steps.type(host, R.id.password_change_oldpassword_text, "111111");
		Steps.type(host, R.id.password_change_newpassword_text, "newpass1");
		Steps.type(host, R.id.password_change_newpasswordagain_text, "newpass2");
		host.click(R.id.password_change_sure);
		// This mismatch is caught on the screen itself, so the toast is read at once, before the
		// old password is ever checked.
		assertEquals("新密码两次输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
		Steps.type(host, R.id.password_change_newpasswordagain_text, "newpass1");
		host.click(R.id.password_change_sure);
		Steps.waitForToast(host, "旧密码错误");
		assertTrue(host.activity() instanceof PasswordChangeActivity);

		Steps.type(host, R.id.password_change_oldpassword_text, "123456");
		host.click(R.id.password_change_sure);
		Steps.waitForToast(host, "修改密码成功");
		host.waitForScreen(MainActivity.class);
		// A new AppHost starts the app afresh, so the login that follows must succeed with the
		// changed password alone.
		host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		host.login("13800000012", "newpass1");
		assertEquals("wuer", UserSession.getInstance().getUser().getUser_name());
		host.stop();
	}

	@Test
	public void codeButtonCountsDownSixtySecondsThenOffersANewCode() {
		final AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		Steps.openLogin(host);
		Steps.open(host, R.id.login_autoandforget_text_forget, ForgetActivity.class);
		Steps.type(host, R.id.forget_phone_text, "13800000013");
		host.click(R.id.forget_code_text_get);
		waitForCountdown(host, R.id.forget_code_text_get);
		String first = Steps.text(host, R.id.forget_code_text_get);
		// The seconds left are parsed from between the parentheses: 验证码已发送(59) gives left = 59.
		int left = Integer.parseInt(first.substring(first.indexOf('(') + 1, first.indexOf(')')));
		// while counting, another tap asks for no code
		host.click(R.id.forget_code_text_get);
		// One second later the count is exactly one lower, which shows that the extra tap did not
		// restart the countdown.
		second(host);
		assertEquals("验证码已发送(" + (left - 1) + ")", Steps.text(host, R.id.forget_code_text_get));
		// After that first second, left - 1 more seconds run the count out (58 more for left =
		// 59), and the button offers 获取验证码 again.
		for (int i = 1; i < left; i++) {
			second(host);
		}
		assertEquals("获取验证码", Steps.text(host, R.id.forget_code_text_get));
		host.click(R.id.forget_code_text_get);
		waitForCountdown(host, R.id.forget_code_text_get);
		host.stop();
	}

	private static void second(AppHost host) {
		// One simulated second is advanced as ten 100 ms steps of the paused main looper, so
		// callbacks posted during that second also run in order.
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	static void waitForCountdown(final AppHost host, final int id) {
		host.waitFor("countdown", new Callable<Boolean>() {
			public Boolean call() {
				return Steps.text(host, id).startsWith("验证码已发送(");
			}
		});
	}
}
