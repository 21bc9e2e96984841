package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Weibo SDK's share factory (a sign-in service, not served by any registry). The
 * handle looks for the Weibo client on the device (registering needs it) and hands a share result
 * carried back in an intent (extras "_weibo_resp_errcode", "_weibo_resp_errstr") to the receiver.
 */
public class WeiboShareSDK {
	private static final String WEIBO_PACKAGE = "com.sina.weibo";

	public static IWeiboShareAPI createWeiboAPI(final Context context, String appKey) {
		return new IWeiboShareAPI() {
			@Override
			public boolean isWeiboAppInstalled() {
				try {
					context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
					return true;
				} catch (PackageManager.NameNotFoundException e) {
					return false;
				}
			}

			@Override
			public boolean registerApp() {
				return isWeiboAppInstalled();
			}

			@Override
			public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response) {
				if (intent == null || response == null || !intent.hasExtra("_weibo_resp_errcode")) {
					return false;
				}
				BaseResponse baseResp = new BaseResponse();
				baseResp.errCode = intent.getIntExtra("_weibo_resp_errcode", 2);
				baseResp.errMsg = intent.getStringExtra("_weibo_resp_errstr");
				response.onResponse(baseResp);
				return true;
			}
		};
	}
}
