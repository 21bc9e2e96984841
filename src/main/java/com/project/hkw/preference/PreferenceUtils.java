/*
 * Reads and writes string and boolean values in the app's default shared preferences, always
 * through the application context, and each put commits synchronously.
 */
package com.project.hkw.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 本地配置项的保存与读取（登录账号、密码、自动登录）
 */
public class PreferenceUtils {

	private static SharedPreferences getPreferences(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}

	public static void put(Context context, String key, String value) {
		getPreferences(context).edit().putString(key, value).commit();
	}

	public static void put(Context context, String key, boolean value) {
		getPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static String get(Context context, String key, String defValue) {
		return getPreferences(context).getString(key, defValue);
	}

	public static boolean get(Context context, String key, boolean defValue) {
		return getPreferences(context).getBoolean(key, defValue);
	}
}
