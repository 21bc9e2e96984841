package com.tencent.a.b.b;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stand-in for the old WeChat open SDK (a sign-in service, not served by any registry), with the
 * project's obfuscated names: the factory of the WeChat handle (WXAPIFactory); a(...) = createWXAPI.
 * The handle reaches no WeChat client: registering needs the WeChat app installed, sending a request
 * always fails, and an intent that carries an authorization response (extras "_wxapi_command_type"
 * = 1, "_wxapi_baseresp_errcode", "_wxapi_sendauth_resp_token", "_wxapi_sendauth_resp_state",
 * "_wxapi_sendauth_resp_url", "_wxapi_sendauth_resp_userName", "_wxapi_sendauth_resp_expireDate")
 * is handed to the event handler.
 */
public class n {
	private static final String WEIXIN_PACKAGE = "com.tencent.mm";

	public static e a(final Context context, String appId, boolean checkSignature) {
		return new e() {
			@Override
			public boolean a(String appId) {
				try {
					context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
				} catch (PackageManager.NameNotFoundException ex) {
					return false;
				}
				return true;
			}

			@Override
			public boolean a(com.tencent.a.b.b.a req) {
				return false;
			}

			@Override
			public boolean a(Intent intent, f handler) {
				if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != h.TYPE) {
					return false;
				}
				i resp = new i();
				resp.a = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
				resp.e = intent.getStringExtra("_wxapi_sendauth_resp_token");
				resp.g = intent.getStringExtra("_wxapi_sendauth_resp_state");
				resp.h = intent.getStringExtra("_wxapi_sendauth_resp_url");
				resp.d = intent.getStringExtra("_wxapi_sendauth_resp_userName");
				resp.f = intent.getIntExtra("_wxapi_sendauth_resp_expireDate", 0);
				handler.a(resp);
				return true;
			}
		};
	}
}
