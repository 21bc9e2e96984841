/*
 * Drives the first step of password recovery: the user enters a mobile number, requests a
 * verification code, then moves on to the reset screen with the number and the code. A code
 * request runs as two chained tasks. Tapping the get-code button queues a user-existence query.
 * When ShowAcitivityUI receives a successful result for a known user, it queues the code-sending
 * task and starts the countdown handler. The counting flag is shared by both paths and blocks
 * repeat requests from the first tap; the failure branches here clear it again.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ForgetActivity extends BaseRalriniaActivity {
	private TextView backText; 		// 返回按钮（文本）
	private ImageView backImage; 	// 返回按钮（图标）
	private TextView loginMenuText;
	
	private EditText phoneEdit;
	private EditText codeEdit;
	 TextView getCodeButton;
	private TextView nextButton;
	
	/**
	 * Seconds value the countdown starts from; the send-failure branch restores it to the same 61
	 * so the next request starts a fresh count.
	 */
	int countdownSeconds = 61;
	/**
	 * True while a code request or countdown is in progress; getCodeButton taps are ignored while
	 * it is set.
	 */
	boolean counting = false;
	/**
	 * Handler that receives the countdown message with what 0, which is the only message this
	 * class sends or removes.
	 */
	Handler countdownHandler = new ForgetCountdownHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget);
	}

	/*界面刷新*/
    @Override
    public void ShowAcitivityUI(ActivityDataList datalist) {
        
        // Only results of queued tasks are handled; each branch checks the concrete task type, and
        // task states other than 1 and 2 are ignored.
        if(datalist.operate!=null)
        {
            if(datalist.operate instanceof SendVerifyCodeTask)
            {
            	SendVerifyCodeTask seoperate=(SendVerifyCodeTask)datalist.operate;
                // State 2 means sending failed: drop the pending countdown message, restore the
                // start value and the button label, and allow a new request.
                if (seoperate.state == 2) { 
                	ProjectApplication.showToast("验证码发送失败");
                	countdownHandler.removeMessages(0);
                	countdownSeconds = 61;
                	getCodeButton.setText("获取验证码");
                	counting = false;
                	
                }
            }
            if(datalist.operate instanceof QueryUserExistsTask)
            {
            	QueryUserExistsTask seoperate=(QueryUserExistsTask)datalist.operate; 
                // State 1 is a completed query; userExistsInfo "1" marks an existing user, and any
                // other value is reported as no such user.
                if (seoperate.state == 1) { 
                	if(seoperate.userExistsInfo.equals("1"))
                	{
                		// The number is read back from the query request, not the edit box, so
                		// edits made while the query ran do not change which number receives the
                		// code.
                		final String mobile=seoperate.request.getUser_name();
            			//向服务器请求autoCode
            			SendVerifyCodeTask ak=new SendVerifyCodeTask();
            			SendVerifyCodeEntity sendverifyreq=new SendVerifyCodeEntity();
            			sendverifyreq.setAuth_type("4");
            			sendverifyreq.setMobile_no(mobile);
            			ak.setRequest(sendverifyreq);
            			adduseroperate(ak);
            			
            			// Removing any queued message 0 before sending a new one leaves at most
            			// one countdown message pending.
            			countdownHandler.removeMessages(0);
                		countdownHandler.sendEmptyMessage(0);
                		counting = true;
                	}
                	else
                	{
                		ProjectApplication.showToast("没有该手机用户");
                		counting = false;
                	}
                }
                else if (seoperate.state == 2) { 
                	ProjectApplication.showToast("操作失败");
                	counting = false;
                }
            }
        }
        
    }
	
	@Override
	public void initViews() { 
		ViewUtils.adaptStatusBar(this.findViewById(R.id.forget_root));
		
		backText = (TextView)findViewById(R.id.titlebar_text_back); 
		backImage = (ImageView)findViewById(R.id.titlebar_image_back); 
		loginMenuText = (TextView)findViewById(R.id.titlebar_menu_login); 
		
		backText.setOnClickListener(this);
		backImage.setOnClickListener(this); 
		loginMenuText.setOnClickListener(this); 
		
		phoneEdit = (EditText)findViewById(R.id.forget_phone_text);
		codeEdit = (EditText)findViewById(R.id.forget_code_text);
		getCodeButton = (TextView)findViewById(R.id.forget_code_text_get);
		getCodeButton.setOnClickListener(this);
		nextButton = (TextView)findViewById(R.id.forget_next);
		nextButton.setOnClickListener(this); 
		
		getCodeButton.setText("获取验证码");
	}
	
	@Override
	public void initData() { 

	}
	
	@Override
	public void updateViews() { 

	}
	
	@Override
	public void onClick(View v) { 
		if (v == backText || v == backImage) { 
			GotoParentAcitivity();
		} if(v == loginMenuText){ 
			GotoOtherActivity("AKEY_Login","0");
		} 
		
		// Get-code tap: ignored while a request is in flight; otherwise it validates the number
		// and starts the existence query.
		if(v == getCodeButton){ 
			if(counting)
				return;
			final String mobile=phoneEdit.getText().toString();
			if (!mobile.equals("")) {
				if(!PasswordValidator.isValidMobile(mobile))
				{
					ProjectApplication.showToast("请输入正确格式的手机号");
					return;
				}
				// 先查询该手机用户是否存在
				QueryUserExistsTask ag=new QueryUserExistsTask();
				QueryUserExistsEntity request=new QueryUserExistsEntity();
				request.setUser_kind("3");
				request.setUser_name(mobile);
				ag.setRequest(request);
				// Set before the query is queued so a second tap before the result arrives does
				// nothing; ShowAcitivityUI clears it on failure or for an unknown user.
				counting = true;
				adduseroperate(ag);
			} else {
				ProjectApplication.showToast("请输入手机号");
			}
		} 
		
		// Next tap needs both fields non-empty and a valid number; the code is not checked here,
		// only passed on as LoginInfo JSON to the password reset screen.
		if(v == nextButton){ 
			final String mobile = phoneEdit.getText().toString();
			final String autoCode=codeEdit.getText().toString();
			if (!mobile.equals("") && !autoCode.equals("")) { 
				if(!PasswordValidator.isValidMobile(mobile))
				{
					ProjectApplication.showToast("请输入正确格式的手机号");
					return;
				}
				LoginInfo loginInfo=new LoginInfo();
				loginInfo.setMobileNum(mobile);
				loginInfo.setCode(autoCode);
				GotoOtherActivity("AKEY_PasswordReset", loginInfo.toJson());
			}
			else
			{
				ProjectApplication.showToast("验证码和手机号不能为空！");
				return;
			}
		} 
	}
}
