package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

/**
 * Stand-in for the Weibo SDK's single-sign-on handler (a sign-in service, not served by any
 * registry). No Weibo client or login page is reachable from the stand-in, so authorize ends in
 * listener.onWeiboException; an authorization result delivered back to the activity is handed to
 * the listener of the last authorize (RESULT_OK: its extras as the token values; otherwise a cancel).
 */
public class SsoHandler {
	private WeiboAuthListener authListener;

	public SsoHandler(Activity activity, AuthInfo authInfo) {
	}

	public void authorize(WeiboAuthListener listener) {
		authListener = listener;
		listener.onWeiboException(new WeiboException("Weibo login service not available"));
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		if (authListener == null) {
			return;
		}
		if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
			authListener.onComplete(data.getExtras());
		} else {
			authListener.onCancel();
		}
	}
}
