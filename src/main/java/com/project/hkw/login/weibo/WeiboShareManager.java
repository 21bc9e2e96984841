/*
 * Wraps the Weibo share API. At construction it creates and registers the API object with the app
 * key and records whether the Weibo app is installed. It passes share response intents to the SDK
 * handler and logs the outcome of each call.
 */
package com.project.hkw.login.weibo;

import android.content.Context;
import android.content.Intent;

import com.project.hkw.application.AppLogger;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

public class WeiboShareManager {

    private IWeiboShareAPI shareApi;
    private Context context;
    private boolean installed;
    private int shareType = 2;


    public WeiboShareManager(Context context) {
        this.context = context;
        shareApi = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
        installed = shareApi.isWeiboAppInstalled();
        AppLogger.log("WeiboShareManager", "sendMessage registerApp = " + shareApi.registerApp());
    }

    /**
     * Protected, so WeiboLoginProvider in this package can call it from onNewIntent.
     */
    protected void handleResponse(Intent intent, IWeiboHandler.Response response) {

        if (shareApi != null) {
            AppLogger.log("WeiboShareManager", "handleWeiboResponse = " + shareApi.handleWeiboResponse(intent, response));
        }

    }

}
