package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Stand-in for the QQ open SDK's user-info request (a sign-in service, not served by any registry),
 * with the project's name for getUserInfo: a(listener). The stand-in reaches no QQ server, so the
 * request always ends in listener.onError.
 */
public class UserInfo {
	public UserInfo(Context context, QQToken token) {
	}

	/**
	 * getUserInfo
	 */
	public void a(IUiListener listener) {
		listener.onError(new UiError("QQ user info service not available"));
	}
}
