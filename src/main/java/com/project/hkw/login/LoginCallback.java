/*
 * Callback that receives a single success or failure flag when a login attempt finishes.
 */
package com.project.hkw.login;

public interface LoginCallback {

    public void onResult(boolean result);

}
