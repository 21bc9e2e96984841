/*
 * Dialog shown after registration that displays a fixed layout and closes when its close control
 * is tapped.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

/**
 * 注册成功提示
 */
public class RegistrationSuccessDialog extends BaseDialog {

    private TextView closeButton;//关闭

    public RegistrationSuccessDialog(Context context) {
        super(context);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout whose views initViews looks up; findViewById can find them only after
        // setContentView has run.
        setContentView(R.layout.dialog_registration_success);
    }

    @Override
    public void initViews() {
        ViewUtils.adaptView(findViewById(R.id.registration_success_root));
        closeButton = (TextView) findViewById(R.id.registration_success_close);
        closeButton.setOnClickListener(this);
    }

    /**
     * There is nothing to load or configure, so initData and setupWindow are left empty.
     */
    @Override
    public void initData() {

    }

    @Override
    public void setupWindow() {

    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {//OK，关闭对话框
            this.dismiss();
        }
    }

}
