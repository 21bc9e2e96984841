/*
 * Handles the QQ authorization reply. It validates the JSON, stores the token fields on the
 * provider's Tencent instance, starts the profile request and reports the outcome to the login
 * listener.
 */
package com.project.hkw.login.qq;

import android.text.TextUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class QqTokenListener implements IUiListener {

    final QqLoginProvider provider;

    QqTokenListener(QqLoginProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onComplete(Object o) {
        JSONObject obj = (JSONObject) o;
        // A null reply, or an empty object below, counts as a failure.
        if (o == null) {
            if (this.provider.loginListener != null) {
                this.provider.loginListener.onResult(false);
            }
        } else {
            if (obj != null && obj.length() == 0) {
                if (this.provider.loginListener != null) {
                    this.provider.loginListener.onResult(false);
                }
            } else {
                try {
                    // getString throws JSONException when a key is missing, and the catch below
                    // turns that into a failed result.
                    String access_token = obj.getString("access_token");
                    String expires_in = obj.getString("expires_in");
                    String openid = obj.getString("openid");
                    // All three values must be non-empty; an openid of "" skips this whole block.
                    if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(expires_in)
                            && !TextUtils.isEmpty(openid)) {
                        if (provider.tencent != null) {
                            provider.tencent.a(access_token, expires_in);
                            provider.tencent.a(openid);
                        }
                        // The profile request starts before success is reported, and runs even
                        // when tencent is null, in which case requestUserInfo returns at once.
                        provider.requestUserInfo();

                        if (provider.loginListener != null) {
                            provider.loginListener.onResult(true);
                        }

                    }
                } catch (Exception e) {
                    if (this.provider.loginListener != null) {
                        this.provider.loginListener.onResult(false);
                    }
                }
            }
        }
    }

    @Override
    public void onError(UiError error) {

    }

    @Override
    public void onCancel() {

    }

}
