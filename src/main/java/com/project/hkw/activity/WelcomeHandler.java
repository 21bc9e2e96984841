/*
 * Handler that, on message 0, sends its welcome activity to the AKEY_Home target with argument
 * "0"; other message codes do nothing.
 */
package com.project.hkw.activity;

import android.os.Handler;
import android.os.Message;

class WelcomeHandler extends Handler {

	final WelComeActivity activity;

	WelcomeHandler(WelComeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0: // 超时后
			// 跳转首页
			activity.GotoOtherActivity("AKEY_Home", "0");
			break;
		}
	}
}
