/*
 * Drives the e-card bind and unbind screens and the registration flow through Robolectric, with
 * each test starting the app anew through Shopper and acting on views by their ids. The bind and
 * unbind tests log a seeded mobile in and open the bind screen by its router key. They then check
 * which panel is visible: the bound-card panel or the bind form. The registration test reads the
 * verify code from the server's /sms endpoint, sets a password, and proves it by logging in with
 * it. Each test uses its own mobile number: 613, 614 and 615 at the end.
 */
package com.ralrinia.drugstore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.LoginActivity;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.activity.PasswordSetupActivity;
import com.ralrinia.drugstore.activity.RegistrationActivity;
import com.ralrinia.drugstore.activity.YikatongBindActivity;
import com.ralrinia.drugstore.activity.YikatongUnbindActivity;
import com.ralrinia.drugstore.common.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The e-card screens (AKEY_Bind, AKEY_Unbind) with the stand-in's cards and SMS codes, and the
 * password set up at the end of a registration (AKEY_PasswordSetup).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class EcardTest extends ShopperTest {

	/**
	 * Logs the given mobile in and opens the bind screen by its router key with mark "0", so both
	 * card tests start from the logged-in home screen.
	 */
	private void openBind(String mobile) {
		shopper = Shopper.login(mobile);
		shopper.open("AKEY_Bind", "0");
		shopper.host.waitForScreen(YikatongBindActivity.class);
	}

	@Test
	public void bindsACardWithTheCodeFromTheServer() throws Exception {
		openBind("13800000613");
		shopper.type(R.id.yikatong_bind_message_text_cardnum, "6200000000000613");
		shopper.type(R.id.yikatong_bind_message_text_cardpassword, "613613");
		// Requesting the code sends it to the logged-in mobile, which the toast shows masked:
		// 13800000613 becomes 138******13, keeping the first three and last two digits.
		shopper.host.click(R.id.yikatong_bind_message_code_text_get);
		shopper.waitForToast("验证码已发送至 138******13请注意查收");
		// Right after the send, the button's text turns into a countdown starting at 60.
		assertEquals("验证码已发送(60)", shopper.text(R.id.yikatong_bind_message_code_text_get));
		// Shopper.sms fetches the last code sent to this mobile from the server, so the real code
		// is typed rather than a fixed one.
		shopper.type(R.id.yikatong_bind_message_code_text, Shopper.sms("13800000613"));
		shopper.host.click(R.id.yikatong_bind_message_sure);
		shopper.waitForToast("绑定成功");
		shopper.clickInDialog(R.id.bind_ecard_close);
		// the screen opens anew and shows the card the server now holds for this user
		shopper.host.waitForText("6200000000000613");
		// After binding, the bound-card panel is VISIBLE and the bind form is GONE.
		assertEquals(View.VISIBLE, shopper.host.view(R.id.yikatong_bindedcard_message).getVisibility());
		assertEquals(View.GONE, shopper.host.view(R.id.yikatong_bind_message).getVisibility());
	}

	@Test
	public void unbindsTheBoundCard() {
		openBind("13800000614");
		// The seeded user of 13800000614 already has card 6200000000000614 bound, so the test
		// waits for that number before tapping the unbind link.
		shopper.host.waitForText("6200000000000614");
		shopper.host.click(R.id.yikatong_bindedcard_message_torelieve);
		shopper.host.waitForScreen(YikatongUnbindActivity.class);
		shopper.type(R.id.yikatong_relieve_message_text_cardpassword, "614614");
		shopper.host.click(R.id.yikatong_relieve_message_sure);
		shopper.host.waitForScreen(YikatongBindActivity.class);
		// Read after returning to the bind screen: ShadowToast keeps the text of the latest toast
		// even if it was shown on the unbind screen.
		assertEquals("解绑成功", shopper.toast());
		// Polled rather than asserted at once; the bound-card panel is checked only after the form
		// is visible.
		shopper.host.waitFor("the bind form", () -> shopper.host.view(R.id.yikatong_bind_message).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, shopper.host.view(R.id.yikatong_bindedcard_message).getVisibility());
	}

	@Test
	public void setsThePasswordOfANewAccount() throws Exception {
		// Starts the app without logging in, unlike Shopper.login, because the account does not
		// exist yet; the Shopper is built around this host by hand.
		AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		shopper = new Shopper(host);
		shopper.open("AKEY_Login", "0");
		host.waitForScreen(LoginActivity.class);
		host.click(R.id.titlebar_menu_register);
		host.waitForScreen(RegistrationActivity.class);
		shopper.type(R.id.registration_phone_text, "13800000615");
		host.click(R.id.registration_code_text_get);
		// Waits on the prefix of the sent notice, not on the countdown number that follows it.
		host.waitFor("the code sent", () -> shopper.text(R.id.registration_code_text_get).startsWith("验证码已发送"));
		shopper.type(R.id.registration_code_text, Shopper.sms("13800000615"));
		host.click(R.id.registration_next);
		host.waitForScreen(PasswordSetupActivity.class);
		// The same password is typed twice here and again at login below, so all three must change
		// together.
		shopper.type(R.id.password_setup_text, "abc615");
		shopper.type(R.id.password_setup_text_again, "abc615");
		host.click(R.id.password_setup_sure);
		host.waitForText("注册成功，请登录");
		shopper.clickInDialog(R.id.registration_success_close);
		host.waitForScreen(LoginActivity.class);
		// the password set up is the account's password
		shopper.type(R.id.login_username_text, "13800000615");
		shopper.type(R.id.login_password_text, "abc615");
		host.click(R.id.login_button);
		host.waitFor("the login", () -> UserSession.getInstance().isLoggedIn());
		assertTrue(UserSession.getInstance().getUser().getMobile_no().equals("13800000615"));
	}
}
