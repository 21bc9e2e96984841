/*
 * Saves a Weibo Oauth2AccessToken in private preferences as uid, token and an absolute expiry in
 * milliseconds. It rebuilds the token by turning that expiry back into an expires_in count of
 * seconds and passing the bundle to Oauth2AccessToken.parseAccessToken.
 */
package com.project.hkw.login.weibo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 微博授权令牌的本地保存与读取
 */
class AccessTokenKeeper {

    private static final String PREFERENCES_NAME = "weibo_access_token";
    private static final String KEY_UID = "uid";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_EXPIRES_TIME = "expires_time";

    /**
     * 保存令牌：uid、令牌和到期时间(毫秒)
     */
    static void writeAccessToken(Context context, Oauth2AccessToken token) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_UID, token.getUid());
        editor.putString(KEY_ACCESS_TOKEN, token.getToken());
        editor.putLong(KEY_EXPIRES_TIME, token.getExpiresTime());
        // commit writes synchronously, so a readAccessToken right after this call sees the new
        // values.
        editor.commit();
    }

    /**
     * 读取保存的令牌；没有保存过时令牌无效
     */
    static Oauth2AccessToken readAccessToken(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Bundle values = new Bundle();
        values.putString(KEY_UID, pref.getString(KEY_UID, ""));
        values.putString(KEY_ACCESS_TOKEN, pref.getString(KEY_ACCESS_TOKEN, ""));
        // 按剩余秒数还原到期时间
        long remain = (pref.getLong(KEY_EXPIRES_TIME, 0) - System.currentTimeMillis()) / 1000;
        values.putString("expires_in", String.valueOf(Math.max(remain, 0)));
        return Oauth2AccessToken.parseAccessToken(values);
    }
}
