/*
 * Maps an integer login type to a new provider for QQ, Weibo or Weixin, each built with the given
 * context, so callers can pick a platform at run time and then use it only through the
 * LoginProvider base type.
 */
package com.project.hkw.login;

import android.content.Context;

import com.project.hkw.login.qq.QqLoginProvider;
import com.project.hkw.login.weibo.WeiboLoginProvider;
import com.project.hkw.login.weixin.WeixinLoginProvider;

public class LoginFactory {

    public static final int QQ_LOGIN = 0;
    public static final int WEIBO_LOGIN = 1;
    public static final int WEIXIN_LOGIN = 2;

    //type : 0 QQ 1 WEIBO 2 WEIXIN
    public static LoginProvider create(int type, Context context){
        // A new provider is created on every call and nothing is cached; any other type, such as 3
        // or -1, matches no branch and null is returned, so callers must check the result.
        LoginProvider loginProvider = null;
        if(type == QQ_LOGIN){
            loginProvider = new QqLoginProvider(context);
        }else if(type == WEIBO_LOGIN){
            loginProvider = new WeiboLoginProvider(context);
        }else if(type == WEIXIN_LOGIN){
            loginProvider = new WeixinLoginProvider(context);
        }
        return loginProvider;
    }

}
