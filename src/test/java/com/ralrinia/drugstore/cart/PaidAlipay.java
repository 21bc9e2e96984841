package com.ralrinia.drugstore.cart;

import com.alipay.sdk.app.PayTask;

/**
 * Test-only: sets the Alipay stand-in (stubs/com/alipay/sdk/app/PayTask, which answers unpaid) to
 * answer paid, 9000 with the order string it was given as the real SDK does, and back.
 */
class PaidAlipay {
	private static final String UNPAID = PayTask.answer;

	static void paid() {
		PayTask.answer = "resultStatus={9000};memo={};result={%s&success=\"true\"}";
	}

	static void unpaid() {
		PayTask.answer = UNPAID;
	}
}
