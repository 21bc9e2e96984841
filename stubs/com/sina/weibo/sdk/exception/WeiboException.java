package com.sina.weibo.sdk.exception;

/**
 * Stand-in for the Weibo SDK (a sign-in service, not served by any registry): the error handed to
 * the auth and request listeners.
 */
public class WeiboException extends RuntimeException {
	public WeiboException(String message) {
		super(message);
	}
}
