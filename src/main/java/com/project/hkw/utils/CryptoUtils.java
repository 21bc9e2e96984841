/*
 * Hashes text as MD5 over its UTF-8 bytes and writes the 16-byte digest as 32 lowercase hex
 * characters; stringEnCode makes the same call.
 */
package com.project.hkw.utils;

import java.security.MessageDigest;

/**
 * 密码摘要：登录、注册、改密与一卡通支付共用，服务器只比较摘要
 */
public class CryptoUtils {

	/**
	 * UTF-8字节的MD5，小写十六进制
	 */
	public static String encrypt(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// b & 0xff keeps negative bytes at two hex digits, so -1 prints as ff.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// Any checked exception from the digest or the encoding is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}

	public static String stringEnCode(String text) {
		return encrypt(text);
	}
}
