/*
 * Receives the login authorization result for the login screen. It logs the callback and shows a
 * long toast reporting success or failure, with no other action on either outcome.
 */
package com.ralrinia.drugstore.activity;

import android.widget.Toast;

import com.project.hkw.application.AppLogger;
import com.project.hkw.login.LoginCallback;

class LoginAuthorizeListener implements LoginCallback {
    /** 父窗口实例 */
    final LoginActivity activity;

    /**
     * @param activity 登录窗口
     */
    LoginAuthorizeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean status) {
        AppLogger.log("LoginActivity", "onAuthorizeResult");
        // 校验成功
        if (status) {
            // The activity serves as the toast's context. Toast needs a thread with a Looper, so
            // this callback must arrive on such a thread.
            Toast.makeText(activity, "登录成功", Toast.LENGTH_LONG).show();
        }
        // 校验失败
        else {
            Toast.makeText(activity, "登录失败", Toast.LENGTH_LONG).show();
        }
    }
}
