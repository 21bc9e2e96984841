package com.tencent.a.b.b;

import android.content.Intent;

/**
 * Stand-in for the old WeChat open SDK (a sign-in service, not served by any registry), with the
 * project's obfuscated names: the app's handle on WeChat (IWXAPI); a(appId) = registerApp,
 * a(req) = sendReq, a(intent, handler) = handleIntent.
 */
public interface e {
	boolean a(String appId);

	boolean a(a req);

	boolean a(Intent intent, f handler);
}
