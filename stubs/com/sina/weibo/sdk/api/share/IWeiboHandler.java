package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo SDK (a sign-in service, not served by any registry): the receiver of a
 * share result.
 */
public interface IWeiboHandler {
	interface Response {
		void onResponse(BaseResponse baseResp);
	}
}
