/*
 * Shows a notice with a single close control that dismisses it. The layout is loaded in onCreate
 * and the control is wired in initViews, with no data or window setup.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

public class PasswordResetSuccessDialog extends BaseDialog {
    private TextView closeButton;

    public PasswordResetSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        ViewUtils.adaptView(findViewById(R.id.password_reset_success_root));

        closeButton = (TextView) findViewById(R.id.password_reset_success_close);

        closeButton.setOnClickListener(this);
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
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout name differs from the class name: initViews looks up password_reset_success
        // ids inside dialog_reset_password.
        setContentView(R.layout.dialog_reset_password);
    }
}
