/*
 * Handler driving the one-second verification code countdowns on the payment choose screen through
 * the activity's shared codeCountdown field. Message 0 updates the e-card get-code text, and
 * message 1 updates the bind-mobile holder. Each message decrements the counter and reposts itself
 * after 1000 ms until the counter reaches zero; at zero it restores the label and sets the counter
 * back to 61.
 */
package com.ralrinia.drugstore.activity;

import android.os.Handler;
import android.os.Message;

class PaymentCountdownHandler extends Handler {

    final PaymentChooseActivity activity;

    PaymentCountdownHandler(PaymentChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Once the activity is finishing, no message is reposted, so the chain stops.
                if (!activity.isFinishing()) {
                    // After a reset to 61, the first tick shows (60), and the 61st tick reaches
                    // zero and restores the label.
                    activity.codeCountdown--;
                    if (activity.codeCountdown == 0) {
                        activity.ecardCodeGetText.setText("获取验证码");
                        activity.codeSent = false;
                        activity.codeCountdown = 61;
                    } else {
                        activity.ecardCodeGetText.setText("验证码已发送"
                                + "("
                                + activity.codeCountdown
                                + ")");
                        activity.countdownHandler
                                .sendEmptyMessageDelayed(0, 1000);
                    }
                }
                break;

            case 1:
                // Ticks stop when the bind-mobile holder is gone or no longer showing. The counter
                // is then left where it stopped, not reset.
                if (activity.bindMobileHolder != null && activity.bindMobileHolder.isShowing()) {
                    activity.codeCountdown--;
                    if (activity.bindMobileHolder != null) {
                        if (activity.codeCountdown == 0) {
                            activity.paySubmitting = false;
                            activity.bindMobileHolder.setGetCodeText("获取验证码");
                            // paySubmitting was just set to false, so setCodeSending always receives
                            // false here.
                            activity.bindMobileHolder.setCodeSending(activity.paySubmitting);
                            activity.codeCountdown = 61;
                        } else {
                            activity.bindMobileHolder.setGetCodeText("已发送"
                                    + "("
                                    + activity.codeCountdown
                                    + ")");
                            activity.countdownHandler
                                    .sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }
}
