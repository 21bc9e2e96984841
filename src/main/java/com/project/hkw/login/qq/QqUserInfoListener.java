/*
 * Turns the QQ profile reply into a UserInfo and passes it to the provider's user info listener. A
 * null or empty reply, or an SDK error, is reported as false with null.
 */
package com.project.hkw.login.qq;

import com.project.hkw.login.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class QqUserInfoListener implements IUiListener {

    final QqLoginProvider provider;

    QqUserInfoListener(QqLoginProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onComplete(Object arg0) {
        JSONObject obj = (JSONObject) arg0;
        if (obj == null) {
            if (provider.userInfoListener != null) {
                provider.userInfoListener.onUserInfo(false, null);
            }
        } else {
            if (obj != null && obj.length() == 0) {
                if (provider.userInfoListener != null) {
                    provider.userInfoListener.onUserInfo(false, null);
                }
            } else {
                // Each field stays an empty string when its key is absent, so a reply holding only
                // a nickname still succeeds, with an empty gender and photo URL.
                String userIcon = "";
                String nickName = "";
                String gender = "";
                try {
                    if(obj.has("gender")) {
                        gender = obj.getString("gender");
                    }

                    if(obj.has("nickname")) {
                        nickName = obj.getString("nickname");
                    }

                    // The figureurl_qq_2 entry becomes photoUrl; no other image key is read.
                    if(obj.has("figureurl_qq_2")) {
                        userIcon = obj.getString("figureurl_qq_2");
                    }

                    UserInfo userInfo = new UserInfo();
                    // 1 marks a QQ profile; the Weibo callback uses 2.
                    userInfo.from = 1;
                    userInfo.nickName = nickName;
                    userInfo.gender = gender;
                    userInfo.photoUrl = userIcon;
                    if (provider.userInfoListener != null) {
                        provider.userInfoListener.onUserInfo(true, userInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onError(UiError error) {
        if (provider.userInfoListener != null) {
            provider.userInfoListener.onUserInfo(false, null);
        }
    }

    @Override
    public void onCancel() {

    }

}
