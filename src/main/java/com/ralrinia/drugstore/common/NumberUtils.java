/*
 * Converts between strings and numbers without ever throwing. Every parse failure, including null
 * input, falls back first to float parsing and then to zero. The many other methods only forward
 * to parseInt, parseFloat or toText.
 */
package com.ralrinia.drugstore.common;

import java.util.Locale;

/**
 * 数字与字符串转换；无法解析的字符串按0处理
 */
public class NumberUtils {

	public static int parseInt(String s) {
		try {
			// Surrounding spaces are allowed. A null string throws here, and the float fallback
			// then throws and catches too, so null gives 0.
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			// The float fallback turns "12.7" into 12, since the cast truncates toward zero.
			// Out-of-range text such as "3000000000" parses as a float and saturates to
			// Integer.MAX_VALUE.
			return (int) parseFloat(s);
		}
	}

	public static float parseFloat(String s) {
		try {
			return Float.parseFloat(s.trim());
		} catch (Exception e) {
			return 0f;
		}
	}

	public static String toText(int value) {
		return String.valueOf(value);
	}

	public static String floatToString(float value) {
		return String.valueOf(value);
	}

	/**
	 * 保留两位小数
	 */
	public static String formatDecimal(String s) {
		// For example, "3.456" gives "3.46" and unparseable text gives "0.00". Locale.US keeps the
		// point as the decimal separator whatever the device locale.
		return String.format(Locale.US, "%.2f", parseFloat(s));
	}

	public static int toInt(String s) {
		return parseInt(s);
	}

	public static int parseCount(String s) {
		return parseInt(s);
	}

	public static int parseState(String s) {
		return parseInt(s);
	}

	public static int stringToInt(String s) {
		return parseInt(s);
	}

	public static int parseNumber(String s) {
		return parseInt(s);
	}

	public static int formatNumber(String s) {
		return parseInt(s);
	}

	public static float toFloat(String s) {
		return parseFloat(s);
	}

	public static String valueOf(int value) {
		return toText(value);
	}

	public static String intToString(int value) {
		return toText(value);
	}
}
