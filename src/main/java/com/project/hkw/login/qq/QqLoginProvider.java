/*
 * Drives QQ login through the Tencent SDK: login starts authorization with QqTokenListener, and
 * the host activity's result comes back through onActivityResult. After a token arrives,
 * requestUserInfo fetches the profile, which QqUserInfoListener turns into a UserInfo. The tencent
 * field is package-visible so the listeners can store the received token on it.
 */
package com.project.hkw.login.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.project.hkw.login.LoginProvider;
import com.project.hkw.login.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QqLoginProvider extends LoginProvider {

    private Context context;

    /**
     * Package-visible so QqTokenListener can write the token to it; the methods below check it for
     * null before use.
     */
    Tencent tencent;

    private IUiListener tokenListener = new QqTokenListener(this);

    private IUiListener userInfoListener2 = new QqUserInfoListener(this);

    private IUiListener emptyListener = new QqEmptyListener(this);

    public QqLoginProvider(Context context) {
        this.context = context;
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request and result code pair is forwarded; any other activity result is
        // ignored.
        if (requestCode == 10100) {
            if (resultCode == 10101) {
                if (tencent != null) {
                    tencent.a(data, tokenListener);
                }
            }
        }
    }

    @Override
    public void login(Activity activity){
        // When already authorized, login returns without contacting the SDK or calling the login
        // listener.
        if (!isAuthorized()) {
            tencent.a(activity, "all", tokenListener);
        }
    }

    public boolean isAuthorized() {
        return (tencent != null && tencent.a());
    }

    public void requestUserInfo() {
        // Does nothing when tencent is null; otherwise the reply arrives at QqUserInfoListener.
        if (tencent != null) {
            com.tencent.connect.UserInfo userInfo = new com.tencent.connect.UserInfo(context, tencent.c());
            userInfo.a(userInfoListener2);
        }
    }

}
