/*
 * Base for the platform login providers: callers set the two listeners and call login, and the
 * host activity forwards its onActivityResult and onNewIntent calls so the platform's answer
 * reaches the provider.
 */
package com.project.hkw.login;

import android.app.Activity;
import android.content.Intent;

public abstract class LoginProvider {

    /**
     * Public so callback classes in the platform subpackages can read it; it may stay null, and
     * each shown caller checks for null first.
     */
    public LoginCallback loginListener;

    public UserInfoCallback userInfoListener;

    public void setLoginListener(LoginCallback listener) {
        this.loginListener = listener;
    }

    public void setUserInfoListener(UserInfoCallback listener) {
        this.userInfoListener = listener;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void login(Activity activity);

    /**
     * Does nothing by default; overridden where the platform delivers its answer through a new
     * intent.
     */
    public void onNewIntent(Intent intent, Activity activity){

    }

}
