package com.ralrinia.drugstore.cart;

import org.junit.After;

/**
 * The cart and order test classes: each test drives one Shopper, whose app is stopped after the
 * test however it ends (a leftover background thread would serve the next test's requests).
 */
abstract class ShopperTest {
	Shopper shopper;

	@After
	public void stop() {
		if (shopper != null) {
			shopper.stop();
		}
	}
}
