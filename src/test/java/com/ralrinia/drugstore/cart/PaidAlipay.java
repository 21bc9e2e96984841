package com.ralrinia.drugstore.cart;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only shadow of the Alipay stand-in (stubs/com/alipay/sdk/app/PayTask, which answers
 * unpaid): the user pays, and the SDK answers 9000 with the order string it was given, as the
 * real one does. Only tests that name it in their @Config see a paid answer.
 */
@Implements(PayTask.class)
public class PaidAlipay {

	@Implementation
	protected String pay(String orderInfo, boolean isShowPayLoading) {
		return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
	}
}
