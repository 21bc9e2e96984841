/*
 * Holds static helpers for input checks and small system actions: password and mobile-number
 * checks, the installed version, a share chooser, a toast, showing or hiding the soft keyboard,
 * and opening the dialer on the service number. None of them keep state, and the alias methods
 * only forward to isMobileNo or showCustomService.
 */
package com.ralrinia.drugstore.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 输入校验与常用系统操作（版本号、分享、客服电话、软键盘）
 */
public class PasswordValidator {
	/**
	 * 客服电话，与首页功能入口拨打的号码相同
	 */
	private static final String SERVICE_TEL = "4000000000";

	/**
	 * 密码：6到20位字母或数字
	 */
	public static boolean isValid(String password) {
		// The string must match as a whole. "abc123" passes, while "abc12" (too short) and "abc
		// 123" (contains a space) fail.
		return password != null && password.matches("[0-9A-Za-z]{6,20}");
	}

	/**
	 * 手机号：1开头的11位数字
	 */
	public static boolean isMobileNo(String mobile) {
		// For example, "13800000015" passes, while a 10-digit "1390000001" or anything not
		// starting with 1 fails.
		return mobile != null && mobile.matches("1\\d{10}");
	}

	public static boolean isPhoneNumber(String mobile) {
		return isMobileNo(mobile);
	}

	public static boolean isValidMobile(String mobile) {
		return isMobileNo(mobile);
	}

	public static boolean isValidPhone(String mobile) {
		return isMobileNo(mobile);
	}

	public static int getVersionCode(Context context) {
		try {
			// The package's own info is looked up under its own name. Any failure yields 0 instead
			// of an exception.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			// On failure this returns an empty string, not null, so callers can show it directly.
			return "";
		}
	}

	public static void share(Context context, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// The chooser lets the user pick the target app each time. The context must be able to
		// start activities.
		context.startActivity(Intent.createChooser(intent, "分享"));
	}

	public static void showMessage(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 弹出软键盘时稍候再弹，等输入框取得焦点
	 */
	public static void setSoftInputShown(EditText editText, boolean shown) {
		if (shown) {
			// The 300 ms delay is posted on the view's own queue, so the show step runs later on
			// the UI thread, once the field can hold focus.
			editText.postDelayed(new ShowKeyboardTask(editText), 300);
		} else {
			InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hiding needs the field's window token. If the view is not attached, that token may
			// be null.
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
	}

	/**
	 * 联系客服：打开拨号界面
	 */
	public static void showCustomService(Context context) {
		// ACTION_DIAL only fills the number into the dialer, so no call permission is needed; the
		// user still places the call.
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_TEL)));
	}

	public static void open(Context context) {
		showCustomService(context);
	}

	public static void openChat(Context context) {
		showCustomService(context);
	}

	public static void startChat(Context context) {
		showCustomService(context);
	}

	public static void validate(Context context) {
		showCustomService(context);
	}
}
