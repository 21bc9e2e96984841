/*
 * Receives Weixin SDK requests and responses for WeixinLoginProvider. Requests are only logged. A
 * response with code 0 that is an instance of i is accepted only when it carries the state the
 * provider issued, and its fields are then logged. No login or user info listener is called here.
 */
package com.project.hkw.login.weixin;

import com.project.hkw.application.AppLogger;
import com.tencent.a.b.b.f;
import com.tencent.a.b.b.i;
import com.tencent.a.b.b.k;

class WeixinEventHandler implements f {

    final WeixinLoginProvider provider;

    WeixinEventHandler(WeixinLoginProvider provider) {
        this.provider = provider;
    }

    @Override
    public void a(com.tencent.a.b.b.a req) {
        AppLogger.log("WeixinManager", "onReq req.getType() = " + req.a());

        // No request type has a case, so every request falls to the default branch.
        switch (req.a()) {
            default:
                break;
        }
    }

    @Override
    public void a(com.tencent.a.b.b.b resp) {
        AppLogger.log("WeixinManager", "onResp resp.errCode = " + resp.a);

        switch (resp.a) {
            case 0:
                if (resp instanceof i) {
                    i authResp = (i) resp;
                    // The stored state is read and cleared before the comparison, so each issued
                    // state is accepted at most once, and a repeated response finds null and is
                    // dropped.
                    String expectedState = provider.authState;
                    provider.authState = null;
                    // A missing or different state ends handling at the break, before any response
                    // field is logged.
                    if (expectedState == null || !expectedState.equals(authResp.g)) {
                        AppLogger.log("WeixinManager", "onResp state mismatch");
                        break;
                    }
                    //这里可以发送http请求获取用户信息里面包含openid
                    AppLogger.log("WeixinManager", "onResp authResp.token received = " + (authResp.e != null));
                    AppLogger.log("WeixinManager", "onResp authResp.expireDate = " + authResp.f);
                    AppLogger.log("WeixinManager", "onResp authResp.userName = " + authResp.d);
                    AppLogger.log("WeixinManager", "onResp authResp.resultUrl = " + authResp.h);
                    AppLogger.log("WeixinManager", "onResp authResp.state = " + authResp.g);

                }

                if (resp instanceof k) {
                    k appdataResp = (k) resp;
                }
                break;
            default:
                break;
        }
    }

}
