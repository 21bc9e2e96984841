/*
 * Drives the verification-code resend countdown on the bind screen. Each message with what 0
 * lowers the activity's countdownSeconds by one. While the count is above zero, it shows the count
 * on getCodeText and reposts itself one second later. At zero it restores the label, clears
 * codeSending and resets the count.
 */
package com.ralrinia.drugstore.activity;

import android.os.Handler;
import android.os.Message;

class BindCountdownHandler extends Handler {
    /** 父窗口实例 */
    final YikatongBindActivity activity;

    /**
     * @param activity 绑定窗口
     */
    BindCountdownHandler(YikatongBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Once the activity is finishing, nothing is reposted, so the one-second chain
                // stops.
                if (!this.activity.isFinishing()) {
                    // 设置外层窗口TextView显示当前倒计时数
                    activity.countdownSeconds--;
                    
                    // 倒计时结束
                    if (activity.countdownSeconds == 0) {
                        activity.getCodeText.setText("获取验证码");
                        activity.codeSending = false;
                        // Resetting to 61 means the first tick of the next countdown shows 60.
                        activity.countdownSeconds = 61;
                    } else {
                        activity.getCodeText.setText("验证码已发送("
                                + activity.countdownSeconds + ")");
                        // The next tick is queued only while the count is still positive, so each
                        // countdown ends on its own.
                        activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                }
                break;
            default:
                break;
        }
    }
}
