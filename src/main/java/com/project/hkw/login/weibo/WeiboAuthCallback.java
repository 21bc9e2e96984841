/*
 * Receives the Weibo authorization result. A valid token is saved through AccessTokenKeeper, set
 * on the provider and used to fetch the profile before success is reported; an invalid session or
 * an SDK exception reports failure.
 */
package com.project.hkw.login.weibo;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

class WeiboAuthCallback implements WeiboAuthListener {

    final WeiboLoginProvider provider;

    WeiboAuthCallback(WeiboLoginProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onComplete(Bundle values) {
        Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
        if (accessToken.isSessionValid()) {
            AccessTokenKeeper.writeAccessToken(provider.context, accessToken);
            // Must be set before requestUserInfo, which checks the provider's token through
            // isAuthorized.
            provider.accessToken = accessToken;
            provider.requestUserInfo();

            if (this.provider.loginListener != null) {
                this.provider.loginListener.onResult(true);
            }
        } else {
            if (this.provider.loginListener != null) {
                this.provider.loginListener.onResult(false);
            }
        }
    }

    @Override
    public void onWeiboException(WeiboException e) {
        if (this.provider.loginListener != null) {
            this.provider.loginListener.onResult(false);
        }
    }

    @Override
    public void onCancel() {

    }

}
