package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Stand-in for the Weibo SDK (a sign-in service, not served by any registry): the app's key,
 * redirect URL and scope for an authorization. The project only passes it on.
 */
public class AuthInfo {
	public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
	}
}
