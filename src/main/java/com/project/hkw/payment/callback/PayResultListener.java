package com.project.hkw.payment.callback;

/**
 * 支付结果回调
 */
public interface PayResultListener {
	/**
	 * @param resultStatus 支付宝返回的状态码，"9000"为支付成功，"8000"为结果确认中，其余为失败
	 * @param result 支付宝返回的结果内容
	 */
	void onPayResult(String resultStatus, String result);
}
