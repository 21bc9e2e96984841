/*
 * Collects a password and agreement to the platform terms, then registers a user with a
 * UserRegisterTask. initViews binds the title bar, both password fields, the agreement box and the
 * confirm button to onClick. On confirm, the input must be non-empty, matching, accepted by
 * PasswordValidator and agreed to. Only then is a request built from the encrypted password plus
 * the mobile number and verify code read from the activity's data mark value. ShowAcitivityUI then
 * reads that task's state: 1 opens a success dialog handled by PasswordSetupDismissListener, and 2
 * shows a failure toast.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.CryptoUtils;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.dialog.RegistrationSuccessDialog;
import com.ralrinia.drugstore.common.LoginInfo;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.request.UserRegisterTask;

import drugstore.protocal.user.entity.UserRegisterEntity;

/**密码设定*/
public class PasswordSetupActivity extends BaseRalriniaActivity {

    private TextView backText; // 返回
    private ImageView backImage; // 返回
    private EditText passwordEdit; // 密码
    private EditText confirmPasswordEdit; // 确认密码
    private RelativeLayout agreeCheckbox; // 同意复选框
    /**
     * Its visibility is the only record of agreement: visible means agreed, and the confirm step
     * reads it directly.
     */
    private ImageView agreeCheckImage; // 同意复选图标
    private TextView sureButton; // 确定
    private RegistrationSuccessDialog registerSuccessDialog; // 注册成功通知框


    @Override
    public void initViews() {

        ViewUtils.fitStatusBar(findViewById(R.id.password_setup_root));

        backText = (TextView) findViewById(R.id.titlebar_text_back);
        backImage = (ImageView) findViewById(R.id.titlebar_image_back);
        backText.setOnClickListener(this);
        backImage.setOnClickListener(this);
        passwordEdit = (EditText) findViewById(R.id.password_setup_text);
        confirmPasswordEdit = (EditText) findViewById(R.id.password_setup_text_again);
        // These fields send clicks to onClick, but no branch there matches them, so tapping them
        // changes nothing.
        passwordEdit.setOnClickListener(this);
        confirmPasswordEdit.setOnClickListener(this);
        agreeCheckbox = (RelativeLayout) findViewById(R.id.password_setup_agree_checkbox);
        agreeCheckImage = (ImageView) findViewById(R.id.password_setup_agree_checkbox_image_check);
        agreeCheckbox.setOnClickListener(this);
        sureButton = (TextView) findViewById(R.id.password_setup_sure);
        sureButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateViews() {

    }

    @Override
    public void ShowAcitivityUI(ActivityDataList achievedata) {
        // Results with no operation, or with an operation of another type, are ignored.
        if (achievedata.operate != null) {
            if (achievedata.operate instanceof UserRegisterTask) {
                UserRegisterTask task=(UserRegisterTask)achievedata.operate;

                // Only state 1 counts as success.
                if(task.state==1){ // 注册成功

                    // 弹出通知框
                    showRegisterSuccessDialog();
                }else{ // 注册失败

                    // Any state other than 1 or 2 gives the user no feedback.
                    if(task.state==2){
                        ProjectApplication.showToast("注册失败");
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if(view==backText||view==backImage){ // 回上一页
            GotoParentAcitivity();
        }

        if(view==agreeCheckbox){
            // Each tap flips between VISIBLE and GONE, so two taps return the box to its starting
            // state.
            if(agreeCheckImage.getVisibility()==View.VISIBLE){
                agreeCheckImage.setVisibility(View.GONE);
            }else{
                agreeCheckImage.setVisibility(View.VISIBLE);
            }
        }

        if(view==sureButton){

            String passwordStr=passwordEdit.getText().toString();
            String confirmStr=confirmPasswordEdit.getText().toString();

            // Checks run in the order empty, match, format, agreement. Unlike the reset screen, a
            // mismatch is reported by toast rather than an inline hint.
            if(passwordStr.equals("")||confirmStr.equals("")){
                ProjectApplication.showToast("不能为空");
            }else{
                if(passwordStr.equals(confirmStr)){
                    // 判断密码格式是否有效
                    boolean isRight= PasswordValidator.isValid(passwordStr);
                    if(!isRight){
                        ProjectApplication.showToast("密码格式错误，请重试");
                    }else{
                        // 表示 checkbox 已勾选
                        if(agreeCheckImage.getVisibility()==View.VISIBLE){
                            // 注册
                            UserRegisterTask task=new UserRegisterTask();
                            UserRegisterEntity entity=new UserRegisterEntity();
                            // Only the encrypted form of the password goes into the request.
                            entity.setPass_word(CryptoUtils.encrypt(passwordStr));

                            LoginInfo lf =new LoginInfo();
                            // The mobile number and verify code are parsed as JSON from the
                            // activity's data mark value rather than typed here.
                            lf.fromJson(activitysetting.getDataMarkValue());
                            // User kind is sent as the fixed string 3, and the mobile number goes
                            // in as register_info.
                            entity.setUser_kind("3");
                            entity.setRegister_info(lf.getMobileNum());
                            entity.setVerify_code(lf.getCode());
                            task.setRequest(entity);
                            // The reply is not awaited here; its state is read when
                            // ShowAcitivityUI receives a UserRegisterTask.
                            adduseroperate(task);

                        }else{
                            ProjectApplication.showToast("请同意《示例平台协议》");
                        }
                    }
                }else{
                    ProjectApplication.showToast("两次密码输入不一致，请重试");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews finds its views by id in this layout, so it depends on this call having set
        // it.
        setContentView(R.layout.activity_password_setup);

    }
    
    // 显示注册成功通知
    private void showRegisterSuccessDialog() {
        // Each success builds a fresh dialog that replaces the field, which keeps only the latest
        // one.
        registerSuccessDialog = new RegistrationSuccessDialog(PasswordSetupActivity.this);
        registerSuccessDialog.setOnDismissListener(new PasswordSetupDismissListener(PasswordSetupActivity.this));
        registerSuccessDialog.show();
    }
}
