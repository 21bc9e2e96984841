/*
 * Dialog shown after signing in that displays the points earned and offers a close button and an
 * exchange button.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

/**
 * 签到完成之后
 */
public class SignInDialog extends BaseDialog {

    private String integral;//获得积分
    private ImageView closeButton;//关闭
    private TextView integralText;
    private ImageView exchangeButton;//兑换

    public SignInDialog(Context context) {
        super(context);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_in);
    }

    @Override
    public void initViews() {
        ViewUtils.adaptView(findViewById(R.id.dialog_sign_in_root));

        integralText = (TextView) findViewById(R.id.dialog_sign_in_integral);
        closeButton = (ImageView) findViewById(R.id.dialog_sign_in_close);
        exchangeButton = (ImageView) findViewById(R.id.dialog_sign_in_exchange);
        closeButton.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
        // The points text is copied only here, so setIntegral must be called before the views are
        // initialized. A later call changes the field but not the display, and a null value shows
        // empty text.
        integralText.setText(this.integral);
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupWindow() {

    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            this.dismiss();
        }
        if (v == exchangeButton) {
            // Unlike the close button, this branch does not dismiss the dialog itself.
            this.gotoActivity("AKEY_CouponExchange", "0");
        }
    }
}
