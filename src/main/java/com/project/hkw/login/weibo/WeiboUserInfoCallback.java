/*
 * Converts the Weibo profile response into a UserInfo for the provider's user info listener. An
 * empty response or an SDK exception is reported as false with null.
 */
package com.project.hkw.login.weibo;

import android.text.TextUtils;

import com.project.hkw.login.UserInfo;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.models.User;

class WeiboUserInfoCallback implements RequestListener {

    final WeiboLoginProvider provider;

    WeiboUserInfoCallback(WeiboLoginProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onComplete(final String response) {
        // TextUtils.isEmpty covers both null and empty strings.
        if (!TextUtils.isEmpty(response)) {
            User user = User.parse(response);
            UserInfo userInfo = new UserInfo();
            // 2 marks a Weibo profile, unlike QQ's 1.
            userInfo.from = 2;
            userInfo.nickName = user.name;
            userInfo.gender = user.gender;
            // The large avatar URL is the one kept as photoUrl.
            userInfo.photoUrl = user.avatar_large;
            if (provider.userInfoListener != null) {
                provider.userInfoListener.onUserInfo(true, userInfo);
            }
        } else {
            if (provider.userInfoListener != null) {
                provider.userInfoListener.onUserInfo(false, null);
            }
        }

    }

    @Override
    public void onWeiboException(WeiboException e) {
        if (provider.userInfoListener != null) {
            provider.userInfoListener.onUserInfo(false, null);
        }
    }

}
