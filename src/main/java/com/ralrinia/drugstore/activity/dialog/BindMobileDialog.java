/*
 * Dialog for binding a mobile number to the user. The code button sends a user-exists query for
 * the typed number and the OK button sends the bind request with the verification code; both
 * requests go through the host activity's adduseroperate. Callers drive the code button's label
 * and the codeSending flag from outside, and dismissing resets both.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.LoginInfo;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.request.BindUserMobileNoTask;
import com.ralrinia.drugstore.request.QueryUserExistsTask;

import drugstore.protocal.user.entity.BindUserMobileNoEntity;
import drugstore.protocal.user.entity.QueryUserExistsEntity;

public class BindMobileDialog extends BaseDialog {

	private EditText phoneInput;
	private EditText codeInput;
	private TextView getCodeButton;
	private TextView okButton;

	/**
	 * Number typed when the code button was last pressed, read back through getPhone.
	 */
	private String phone;
	/**
	 * While true, taps on the code button are ignored; only setCodeSending and dismiss change it.
	 */
	private boolean codeSending;

	@Override
	public void initViews() {
		ViewUtils.adjustView(findViewById(R.id.bindusermobileno_root));

		phoneInput = (EditText)findViewById(R.id.bindusermobileno_phone_text);
		codeInput = (EditText)findViewById(R.id.bindusermobileno_code_text);
		getCodeButton = (TextView)findViewById(R.id.bindusermobileno_code_text_get);
		getCodeButton.setOnClickListener(this);
		okButton = (TextView)findViewById(R.id.bindusermobileno_button_sure);
		okButton.setOnClickListener(this);

		getCodeButton.setText("");
	}

	public void setGetCodeText(String text) {
		getCodeButton.setText(text);
	}

	public void setCodeSending(boolean codeSending) {
		this.codeSending = codeSending;
	}

	@Override
	public void initData() {

	}

	@Override
	public void setupWindow() {

	}

	public String getPhone() {
		return phone;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Closing clears the sending flag and restores the button label, so reopening the dialog
		// allows a new code request.
		codeSending = false;
		getCodeButton.setText("");
	}

	@Override
	public void onClick(View v) {

		//确定按钮
		if(v == okButton) {
			String phone = phoneInput.getText().toString();
			String code = codeInput.getText().toString();
			// Both fields must be non-empty and the number must pass PasswordValidator.isMobileNo;
			// otherwise a toast is shown and the dialog stays open.
			if(!phone.equals("") && !code.equals("")) {
				if(PasswordValidator.isMobileNo(phone)) {
					LoginInfo lf = new LoginInfo();
					lf.setMobileNum(phone);
					lf.setCode(code);

					BindUserMobileNoTask beSupportTask = new BindUserMobileNoTask();
					BindUserMobileNoEntity bindUserMobileNoRequest = new BindUserMobileNoEntity();
					bindUserMobileNoRequest.setMobile_no(phone);
					bindUserMobileNoRequest.setVerify_code(code);
					beSupportTask.setRequest(bindUserMobileNoRequest);
					addUserOperate(beSupportTask);

					// The dialog closes right after queuing the bind task, without waiting for its
					// result.
					dismiss();
				} else {
					ProjectApplication.showToast("请输入正确格式的手机号");
				}
			} else {
				ProjectApplication.showToast("验证码和手机号不能为空！");
			}
		}
		//获取验证码
		if(v == getCodeButton && !codeSending) {
			String phone = phoneInput.getText().toString();
			// The number is stored before validation, so getPhone returns the last typed value
			// even when it was rejected.
			this.phone = phone;
			if(!phone.equals("")) {
				if(PasswordValidator.isMobileNo(phone)) {

					QueryUserExistsTask queryPhoneUsableTask = new QueryUserExistsTask();
					QueryUserExistsEntity queryUserExistsRequest = new QueryUserExistsEntity();
					queryUserExistsRequest.setUser_kind("3");
					queryUserExistsRequest.setUser_name(phone);
					queryPhoneUsableTask.setRequest(queryUserExistsRequest);
					addUserOperate(queryPhoneUsableTask);

				} else {
					ProjectApplication.showToast("请输入正确格式的手机号");
				}
			} else {
				ProjectApplication.showToast("请输入手机号");
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_bindusermobileno);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Runs after BaseDialog.setContentView, which turned off outside-touch cancel, so this
		// dialog ends up closable by touching outside.
		setCanceledOnTouchOutside(true);
	}

	/**
	 * Protected, so only code in this package or a subclass can create the dialog.
	 */
	protected BindMobileDialog(Context context) {
		super(context);
	}

}
