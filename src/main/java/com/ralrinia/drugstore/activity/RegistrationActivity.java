/*
 * Collects a phone number and an SMS verification code for sign-up, then hands both to the
 * password setup screen as LoginInfo JSON. Requesting a code is a two-step chain: a user-exists
 * query runs first, and ShowAcitivityUI submits the code-send task only when its answer is "0".
 * requestPending stays set across both steps, and codeSent is set after a successful send, so
 * repeated taps on the code button do nothing while either holds. The countdown handler is started
 * when the send succeeds.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.LoginInfo;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.request.QueryUserExistsTask;
import com.ralrinia.drugstore.request.SendVerifyCodeTask;

import drugstore.protocal.user.entity.QueryUserExistsEntity;
import drugstore.protocal.user.entity.SendVerifyCodeEntity;

public class RegistrationActivity extends BaseRalriniaActivity {
	private TextView backText;
	private ImageView backImage;
	private TextView loginMenu;
	
	private TextView nextText;
	private EditText phoneEdit;
	private EditText codeEdit;
	private RelativeLayout agreeLayout;
	private ImageView agreeCheckImage;
	TextView	getCodeText;
	
	int countdownSeconds=61;
	/**
	 * Set once a code has been sent; while true the code button ignores taps.
	 */
	boolean codeSent=false;
	/** True while an existence query or code send is outstanding. */
	private boolean requestPending=false;
	/**
	 * Drives the countdown after a successful send. ShowAcitivityUI removes any queued message 0
	 * before sending one, so a second success does not leave two pending.
	 */
	Handler countdownHandler=new RegistrationCountdownHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration);
	}

	@Override
	public void initViews() {
		
		ViewUtils.adaptView(findViewById(R.id.registration_root));
		backText=(TextView)findViewById(R.id.titlebar_text_back);
		backImage=(ImageView)findViewById(R.id.titlebar_image_back);
		loginMenu=(TextView)findViewById(R.id.titlebar_menu_login);
		
		
		backText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		loginMenu.setOnClickListener(this);
		
		phoneEdit=(EditText)findViewById(R.id.registration_phone_text);
		codeEdit=(EditText)findViewById(R.id.registration_code_text);
		getCodeText=(TextView)findViewById(R.id.registration_code_text_get);
		getCodeText.setOnClickListener(this);
		agreeLayout=(RelativeLayout)findViewById(R.id.registration_agree_checkbox);
		agreeCheckImage=(ImageView)findViewById(R.id.registration_agree_checkbox_image_check);
		agreeLayout.setOnClickListener(this);
		
		nextText=(TextView)findViewById(R.id.registration_next);
		nextText.setOnClickListener(this);
		
		getCodeText.setText("获取验证码");
		agreeLayout.setVisibility(View.GONE);
	}

	@Override
	public void initData() {
		
		
	}

	@Override
	public void updateViews() {
		
		
	}


	@Override
	public void onClick(View view) {
		if(view==backText||view==backImage)
		{
			GotoParentAcitivity();
		}
		if(view==loginMenu)
		{
			GotoOtherActivity("AKEY_Login", "0");
		}
		if(view==getCodeText)
		{
			// Taps are dropped while a code is already out or a request is still running, which
			// stops a second query chain from starting.
			if (codeSent||requestPending) {
				return;
			}
			String name=phoneEdit.getText().toString();
			if (!name.equals("")) {
				if (PasswordValidator.isPhoneNumber(name)) {
					
					QueryUserExistsTask task=new QueryUserExistsTask();
					QueryUserExistsEntity entity=new QueryUserExistsEntity();
					entity.setUser_kind("3");
					entity.setUser_name(name);
					task.setRequest(entity);
					// Set before submission. It is cleared only by a failure, an
					// already-registered answer or the send result.
					requestPending=true;
					adduseroperate(task);
				}
				else {
					ProjectApplication.showToast("请输入正确格式的手机号");
				}
			
			}
			else {
				ProjectApplication.showToast("请输入手机号");
			}
		}
		// Next checks only that both fields are filled and that the phone format is valid. The
		// code is passed on to the password setup screen inside the LoginInfo JSON without being
		// checked here.
		if(view==nextText)
		{
			String phone=phoneEdit.getText().toString();
			String code=codeEdit.getText().toString();
			if (phone.equals("")||code.equals("")) {
				ProjectApplication.showToast("验证码和手机号不能为空！");
				return;
			}
			if (PasswordValidator.isPhoneNumber(phone)) {
				LoginInfo info=new LoginInfo();
				info.setMobileNum(phone);
				info.setCode(code);
				GotoOtherActivity("AKEY_PasswordSetup", info.toJson());
			}
			else {
				ProjectApplication.showToast("请输入正确格式的手机号");
			}
		}
	}

	
	
	@Override
	public void ShowAcitivityUI(ActivityDataList operates) {
		if(operates.operate!=null)
		{
			if(operates.operate instanceof SendVerifyCodeTask)
			{
				SendVerifyCodeTask tag=(SendVerifyCodeTask)operates.operate;
				if(tag.state==1)
				{
					getCodeText.setText("验证码已发送");
					countdownHandler.removeMessages(0);
					countdownHandler.sendEmptyMessage(0);
					codeSent=true;
					requestPending=false;
				}
				else if(tag.state==2)
				{
					requestPending=false;
					ProjectApplication.showToast("验证码发送失败");
				}
			}
			if(operates.operate instanceof QueryUserExistsTask)
			{
				QueryUserExistsTask tag=(QueryUserExistsTask)operates.operate;
				if(tag.state==1)
				{
					// "0": the number is not registered yet, so a code is requested
					if (tag.userExistsInfo.equals("0")) {
						// The number comes from the query's request, not the field, so an edit
						// made while the query ran does not change where the code goes.
						// requestPending stays true until the send reports back.
						String phone = tag.request.getUser_name();
						SendVerifyCodeTask codeTask = new SendVerifyCodeTask();
						SendVerifyCodeEntity entity=new SendVerifyCodeEntity();
						entity.setAuth_type("1");
						entity.setMobile_no(phone);
						codeTask.setRequest(entity );
						adduseroperate(codeTask);
					}else
					{
						// Any answer other than "0" counts as already registered and ends the
						// chain.
						requestPending=false;
						ProjectApplication.showToast("该手机号码已被注册");
					}
				}
				else if(tag.state==2)
				{
					requestPending=false;
					ProjectApplication.showToast("操作失败");
				}
			}
		}
		
	}


	
	

}
