package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask (a billing service, not served by any registry). It never
 * takes money: every pay call answers that the user cancelled (resultStatus 6001), unless a test
 * sets another answer.
 */
public class PayTask {
	/**
	 * The answer of pay(), in the SDK's result form; "%s" in it stands for the order string. Only
	 * tests change it.
	 */
	public static String answer = "resultStatus={6001};memo={用户取消};result={}";

	public PayTask(Activity activity) {
	}

	/**
	 * Answers in the SDK's result form: resultStatus={..};memo={..};result={..}.
	 */
	public String pay(String orderInfo, boolean isShowPayLoading) {
		return answer.replace("%s", orderInfo);
	}
}
