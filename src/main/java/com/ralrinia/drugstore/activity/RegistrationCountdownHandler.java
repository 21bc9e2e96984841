/*
 * Handler driving the registration screen's one-second verification code countdown through the
 * activity's countdownSeconds field. Each message 0 decrements the counter and reposts itself
 * after 1000 ms. At zero it restores the get-code label, clears codeSent, resets the counter to 61
 * and posts nothing more.
 */
package com.ralrinia.drugstore.activity;

import android.os.Handler;
import android.os.Message;

class RegistrationCountdownHandler extends Handler {

    final RegistrationActivity activity;

    RegistrationCountdownHandler(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // A finishing activity stops the chain, because no further message is posted.
                if (!activity.isFinishing()) {
                    activity.countdownSeconds--;
                    if (activity.countdownSeconds == 0) {
                        activity.getCodeText.setText("获取验证码");
                        activity.codeSent = false;
                        activity.countdownSeconds = 61;
                    } else {
                        activity.getCodeText.setText("验证码已发送"
                                + "("
                                + activity.countdownSeconds
                                + ")");
                        activity.countdownHandler
                                .sendEmptyMessageDelayed(0, 1000);
                    }
                }
                break;

            default:
                break;
        }
    }

}
