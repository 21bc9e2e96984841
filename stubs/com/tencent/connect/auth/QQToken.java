package com.tencent.connect.auth;

/**
 * Stand-in for the QQ open SDK (a sign-in service, not served by any registry): the login token
 * (app id, access token, open id, expiry time in ms) that Tencent hands to a user-info request.
 * The project only passes it on.
 */
public class QQToken {
	public QQToken(String appId, String accessToken, String openId, long expireTime) {
	}
}
