/*
 * On confirming logout, turns off auto login and blanks the saved password in preferences, then
 * queues a LogoutTask through the setup activity's adduseroperate.
 */
package com.ralrinia.drugstore.activity;

import android.content.Context;

import com.project.hkw.preference.PreferenceUtils;
import com.ralrinia.drugstore.activity.dialog.OnConfirmListener;
import com.ralrinia.drugstore.request.LogoutTask;

class CenterLogoutCallback implements OnConfirmListener {
    /** 父窗口实例*/
    final CenterSetupActivity activity;
    
    private final Context context;

    /**
     * @param activity 个人中心设置窗口
     * @param context 上下文
     */
    CenterLogoutCallback(CenterSetupActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onConfirm() {
    	// Preferences are cleared before the request is queued and whatever its outcome. So even a
    	// failed logout request leaves no stored password for auto login.
    	PreferenceUtils.put(context, "auto_login", false);
        PreferenceUtils.put(context, "password", "");
        
        LogoutTask task = new LogoutTask();
        activity.adduseroperate(task);
    }
}
