/*
 * Thin wrappers over android Log: log writes at info level, d at debug level.
 */
package com.project.hkw.application;

import android.util.Log;

/**
 * 调试日志
 */
public class AppLogger {

	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
