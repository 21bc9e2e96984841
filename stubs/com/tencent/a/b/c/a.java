package com.tencent.a.b.c;

import android.util.Log;

/**
 * Stand-in for the WeChat SDK's logger (the SDK is a sign-in service that cannot be had here):
 * only the member the project calls, writing to the Android log.
 */
public class a {
	public static void b(String tag, String msg) {
		Log.d(tag, msg);
	}
}
