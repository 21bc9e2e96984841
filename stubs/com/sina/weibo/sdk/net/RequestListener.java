package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

/**
 * Stand-in for the Weibo SDK (a sign-in service, not served by any registry): the listener of an
 * open-API request (the reply JSON, or an error).
 */
public interface RequestListener {
	void onComplete(String response);

	void onWeiboException(WeiboException e);
}
