package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ open SDK's entry class (a sign-in service, not served by any registry), with
 * the project's obfuscated member names: a(Activity, scope, listener) = login,
 * a(Intent, listener) = handleLoginData, a() = isSessionValid, c() = getQQToken,
 * a(token, expiresIn) = setAccessToken, a(openId) = setOpenId.
 * No QQ client or login page is reachable from the stand-in, so login ends in listener.onError; a
 * login result delivered back to the activity (extra "key_response": the JSON reply) is parsed and
 * handed to the listener.
 */
public class Tencent {
	private final String appId;
	private String accessToken;
	private String openId;
	private long expireTime;

	private Tencent(String appId) {
		this.appId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	/**
	 * login
	 */
	public int a(Activity activity, String scope, IUiListener listener) {
		listener.onError(new UiError("QQ login service not available"));
		return -1;
	}

	/**
	 * handleLoginData
	 */
	public void a(Intent data, IUiListener listener) {
		String response = data == null ? null : data.getStringExtra("key_response");
		if (response == null) {
			listener.onCancel();
			return;
		}
		try {
			listener.onComplete(new JSONObject(response));
		} catch (JSONException e) {
			listener.onError(new UiError("bad login response"));
		}
	}

	/**
	 * isSessionValid
	 */
	public boolean a() {
		return accessToken != null && openId != null && System.currentTimeMillis() < expireTime;
	}

	/**
	 * getQQToken
	 */
	public QQToken c() {
		return new QQToken(appId, accessToken, openId, expireTime);
	}

	/**
	 * setAccessToken; expiresIn in seconds
	 */
	public void a(String token, String expiresIn) {
		accessToken = token;
		expireTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
	}

	/**
	 * setOpenId
	 */
	public void a(String openId) {
		this.openId = openId;
	}
}
