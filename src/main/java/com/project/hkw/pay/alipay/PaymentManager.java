/*
 * Builds a quoted key=value order string and runs the SDK PayTask on a new thread, because the
 * call blocks. It pulls resultStatus and result out of the returned text and posts both to the
 * listener through a main-looper handler. The callback field is read only when the posted runnable
 * runs, so a listener set after pay still gets the result.
 */
package com.project.hkw.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.project.hkw.payment.callback.PayResultListener;

/**
 * 支付宝支付封装：在后台线程调起支付，解析返回的 resultStatus 与 result 后在主线程回调
 */
public class PaymentManager {
	private Activity activity;
	private PayResultListener callback;
	private Handler handler = new Handler(Looper.getMainLooper());

	public PaymentManager(Activity activity) {
		this.activity = activity;
	}

	public void setCallback(PayResultListener callback) {
		this.callback = callback;
	}

	/**
	 * 发起支付
	 * 
	 * @param subject 商品名称
	 * @param body 商品详情
	 * @param price 金额（元）
	 * @param orderNo 订单号
	 */
	public void pay(String subject, String body, String price, String orderNo) {
		final String orderInfo = buildOrderInfo(subject, body, price, orderNo);
		// 支付接口会阻塞，不能在主线程调用
		new Thread(new Runnable() {
			@Override
			public void run() {
				PayTask payTask = new PayTask(activity);
				String payResult = payTask.pay(orderInfo, true);
				final String resultStatus = getValue(payResult, "resultStatus");
				final String result = getValue(payResult, "result");
				handler.post(new Runnable() {
					@Override
					public void run() {
						// With no listener set, the result is dropped.
						if (callback != null) {
							callback.onPayResult(resultStatus, result);
						}
					}
				});
			}
		}).start();
	}

	private String buildOrderInfo(String subject, String body, String price, String orderNo) {
		// Each value is wrapped in double quotes and the pairs are joined with &.
		return "out_trade_no=\"" + orderNo + "\"" + "&subject=\"" + subject + "\"" + "&body=\"" + body + "\""
				+ "&total_fee=\"" + price + "\"";
	}

	/**
	 * 取支付结果中 key={value} 的 value，没有该项时返回空串
	 */
	private String getValue(String payResult, String key) {
		if (payResult == null) {
			return "";
		}
		String[] items = payResult.split(";");
		for (String item : items) {
			if (item.startsWith(key + "={")) {
				// Example: "resultStatus={9000};result={ok}" splits on ';', the first item matches
				// "resultStatus={", and substring from 12 + 2 up to the last '}' gives "9000".
				return item.substring(key.length() + 2, item.lastIndexOf("}"));
			}
		}
		return "";
	}
}
