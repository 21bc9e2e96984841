/*
 * Starts Weixin authorization through the SDK and routes the answer to WeixinEventHandler. The
 * constructor creates and registers the API object. login builds a request with the
 * snsapi_userinfo scope and a fresh random state, kept in authState for the handler to check.
 * onNewIntent hands the activity's new intent to the SDK with that handler; activity results are
 * not used.
 */
package com.project.hkw.login.weixin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.project.hkw.application.AppLogger;
import com.project.hkw.login.LoginProvider;
import com.tencent.a.b.b.e;
import com.tencent.a.b.b.f;
import com.tencent.a.b.b.h;
import com.tencent.a.b.b.n;

import java.math.BigInteger;
import java.security.SecureRandom;

public class WeixinLoginProvider extends LoginProvider {

    private Context context;

    private e wxApi;

    private f eventHandler = new WeixinEventHandler(this);

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Package-visible so WeixinEventHandler can compare and clear it; null before the first login
     * and after each response has been checked.
     */
    String authState;

    private static String newState() {
        // 130 random bits written in base 32 give at most 26 characters, since each digit holds 5
        // bits; leading zero digits are dropped, so shorter strings can occur.
        return new BigInteger(130, RANDOM).toString(32);
    }

    public WeixinLoginProvider(Context context) {

        this.context = context;
        wxApi = n.a(context, "YOUR_WEIXIN_APP_ID", false);

        AppLogger.log("WeixinManager", "registerApp " + wxApi.a("YOUR_WEIXIN_APP_ID"));

        AppLogger.log("WeixinManager", "mWeixinAPI = " + wxApi);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void login(Activity activity) {
        if (wxApi != null) {
            h req = new h();
            req.b = "snsapi_userinfo";
            // Each login replaces the state, so a reply to an earlier attempt no longer matches.
            authState = newState();
            req.c = authState;
            wxApi.a(req);
            AppLogger.log("WeixinManager", "authorize");

        }
    }

    @Override
    public void onNewIntent(Intent intent, Activity activity) {
        if (wxApi != null) {
            wxApi.a(intent, eventHandler);
        }
    }

}
