package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo SDK (a sign-in service, not served by any registry): the result of a
 * share; errCode 0 ok, 1 cancelled, 2 failed, errMsg the failure text.
 */
public class BaseResponse {
	public int errCode;
	public String errMsg;
}
