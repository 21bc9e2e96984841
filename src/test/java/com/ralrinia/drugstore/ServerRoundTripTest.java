package com.ralrinia.drugstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.project.hkw.utils.CryptoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import drugstore.protocal.HttpManager;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.SearchProductResponse;
import drugstore.protocal.foreground.entity.SearchProductEntity;
import drugstore.protocal.order.GetOrderCountByStateResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.GetOrderCountByStateEntity;
import drugstore.protocal.shoppingcart.GetCartProductListResponse;
import drugstore.protocal.shoppingcart.ShoppingCartApi;
import drugstore.protocal.shoppingcart.entity.AddToCartEntity;
import drugstore.protocal.shoppingcart.entity.GetCartProductListEntity;
import drugstore.protocal.user.UserLoginResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.SendVerifyCodeEntity;
import drugstore.protocal.user.entity.UserLoginEntity;
import drugstore.protocal.user.entity.UserRegisterEntity;
import entity.Cart;
import entity.Product;

/**
 * The app's own Request/Response classes against the stand-in server, one key of each service
 * group: a new user registers with the SMS code, logs in, finds a product, puts it in the cart,
 * sees the line in the cart list and has no unpaid orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRoundTripTest {

	@Test
	public void registerLoginSearchAddToCartAndList() throws Exception {
		AppHost.server();
		HttpManager http = new HttpManager(RuntimeEnvironment.getApplication());
		// Builds an 11-digit number starting with 1 from the clock. For example, nanoTime %
		// 10000000 = 42 gives "13970000042".
		String mobile = "1397" + String.format("%07d", System.nanoTime() % 10000000);
		// The password is sent in the form CryptoUtils.encrypt produces, and the same value is
		// used for both register and login.
		String password = CryptoUtils.encrypt("abc123");

		SendVerifyCodeEntity code = new SendVerifyCodeEntity();
		code.setMobile_no(mobile);
		code.setAuth_type("1");
		// A code of 0 is what each response here reports on success.
		assertEquals(0, UserRequests.sendVerifyCode(http, code).code);

		UserRegisterEntity register = new UserRegisterEntity();
		register.setUser_kind("3");
		register.setRegister_info(mobile);
		register.setPass_word(password);
		// Picks a code that is surely not the real one: "111111" if the real code is "000000",
		// else "000000".
		register.setVerify_code("000000".equals(sms(mobile)) ? "111111" : "000000");
		assertFalse("a wrong verify code is refused", UserRequests.userRegister(http, register).code == 0);
		register.setVerify_code(sms(mobile));
		assertEquals(0, UserRequests.userRegister(http, register).code);

		UserLoginEntity login = new UserLoginEntity();
		login.setSource_type("0");
		login.setUser_kind("0");
		login.setUser_name(mobile);
		login.setPass_word(password);
		login.setBind_type("0");
		UserLoginResponse user = UserRequests.userLogin(http, login);
		assertEquals(0, user.code);
		// A user id of "0" would mean no real user came back.
		assertFalse("0".equals(user.user.getUser_id()));
		// Later cart and order requests run as this user, so this must come before them.
		http.setUser(user.user);

		SearchProductEntity search = new SearchProductEntity();
		search.setSearch_word("感冒");
		search.setPage_no("1");
		search.setPage_size("10");
		SearchProductResponse found = ForegroundApi.searchProduct(http, search);
		assertEquals(0, found.code);
		// Only the first search hit is used; the test needs at least one product matching the
		// word.
		Product product = (Product) found.products.get(0);
		assertTrue(product.getProduct_name().contains("感冒"));

		AddToCartEntity add = new AddToCartEntity();
		add.setProduct_id(product.getProduct_id());
		add.setSale_num("2");
		assertEquals(0, ShoppingCartApi.addToCart(http, add).code);

		GetCartProductListEntity list = new GetCartProductListEntity();
		list.setGet_flag("-1");
		GetCartProductListResponse cart = ShoppingCartApi.getCartProductList(http, list);
		assertEquals(0, cart.code);
		// The user is new, so the one line added above must be the only cart line.
		assertEquals(1, cart.carts.size());
		Cart line = (Cart) cart.carts.get(0);
		assertEquals(product.getProduct_id(), line.getProduct_id());
		assertEquals("2", line.getSale_num());

		GetOrderCountByStateResponse counts = OrderRequests.sendGetOrderCountByState(http, new GetOrderCountByStateEntity());
		assertEquals(0, counts.code);
		// The unpaid-order count comes back as a string, and a new user has none.
		assertEquals("0", counts.waitPayCount);
	}

	private static String sms(String mobile) throws Exception {
		InputStream in = new URL(AppHost.server().baseUrl() + "/sms?mobile=" + mobile).openStream();
		Scanner scanner = new Scanner(in, "UTF-8");
		// The endpoint's first whitespace-separated token is taken as the code.
		String code = scanner.next();
		scanner.close();
		return code;
	}
}
