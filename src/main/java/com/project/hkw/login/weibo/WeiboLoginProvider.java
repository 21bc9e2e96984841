/*
 * Runs Weibo login with the SDK's single sign-on handler and keeps the access token, loading any
 * saved token at construction so isAuthorized can already be true before login. login creates the
 * handler, onActivityResult forwards the activity result to it, WeiboAuthCallback stores the new
 * token, and requestUserInfo queries the profile for WeiboUserInfoCallback. onNewIntent passes
 * share responses to WeiboShareManager.
 */
package com.project.hkw.login.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.project.hkw.login.LoginProvider;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.UsersAPI;

/**
 * 微博登录
 */
public class WeiboLoginProvider extends LoginProvider {

    Context context;
    /**
     * Package-visible, like context, so WeiboAuthCallback can store the new token here.
     */
    Oauth2AccessToken accessToken;
    private AuthInfo authInfo;
    private SsoHandler ssoHandler;

    private WeiboAuthListener authListener = new WeiboAuthCallback(this);

    private RequestListener requestListener = new WeiboUserInfoCallback(this);

    private WeiboShareManager shareManager;

    public WeiboLoginProvider(Context context) {
        this.context = context;
        authInfo = new AuthInfo(context, "YOUR_WEIBO_APP_KEY", "http://www.sina.com", "email,direct_messages_read," +
                "direct_messages_write,friendships_groups_read,friendships_groups_write," +
                "statuses_to_me_read,follow_app_official_microblog,invitation_write");
        accessToken = AccessTokenKeeper.readAccessToken(context);
        shareManager = new WeiboShareManager(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null until login has run on this instance, so an activity result that arrives earlier is
        // dropped.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void login(Activity activity){
        // Each login makes a new handler that replaces the old one, so only the latest attempt
        // receives activity results.
        ssoHandler = new SsoHandler(activity, authInfo);
        ssoHandler.authorize(authListener);
    }

    @Override
    public void onNewIntent(Intent intent, Activity activity){
        // The activity must implement the SDK response interface to receive share results;
        // otherwise the intent is ignored.
        if(shareManager != null && activity instanceof IWeiboHandler.Response) {
            shareManager.handleResponse(intent, (IWeiboHandler.Response) activity);
        }
    }

    public boolean isAuthorized() {
        return (accessToken != null && accessToken.isSessionValid());
    }

    public void requestUserInfo() {
        // When the token is missing or expired, nothing is requested and no listener is called.
        if (isAuthorized()) {
            UsersAPI usersAPI = new UsersAPI(context, "YOUR_WEIBO_APP_KEY", accessToken);
            // The token's uid string is parsed to a long to name whose profile to load.
            usersAPI.show(Long.parseLong(accessToken.getUid()), requestListener);
        }
    }

}
