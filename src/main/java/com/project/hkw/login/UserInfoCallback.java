/*
 * Receives the profile result; the shown callers pass a null userInfo whenever result is false.
 */
package com.project.hkw.login;

public interface UserInfoCallback {

    public void onUserInfo(boolean result, UserInfo userInfo);
}
