/*
 * Receives the user info lookup started from login. Only on success does it log the UserInfo text;
 * failures are ignored and nothing is stored.
 */
package com.ralrinia.drugstore.activity;

import com.project.hkw.application.AppLogger;
import com.project.hkw.login.UserInfo;
import com.project.hkw.login.UserInfoCallback;

class LoginUserInfoListener implements UserInfoCallback {
    /** 父窗口实例 */
    final LoginActivity activity;

    /**
     * @param activity 登录窗口
     */
    LoginUserInfoListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserInfo(boolean status, UserInfo userInfo) {
        // 获取数据成功
        if (status) {
            // userInfo is dereferenced only when status is true, so a null value on failure is
            // never touched.
            AppLogger.log("LoginActivity", "onGetUserInfo = " + userInfo.toString());
        }
    }
}
