/*
 * Lets the user choose a new password and sends it to the server as a ModifyPswdByMobileTask.
 * initViews finds the title-bar and form views and routes all their clicks to onClick. When the
 * confirm button is pressed, the input must be non-empty, matching and accepted by
 * PasswordValidator. Only then is a request built from the encrypted password plus the mobile
 * number and verify code read from the activity's data mark value. ShowAcitivityUI reads that
 * task's state, and on state 1 shows a success dialog whose dismissal is handled by
 * PasswordResetDismissListener.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.CryptoUtils;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.dialog.PasswordResetSuccessDialog;
import com.ralrinia.drugstore.common.LoginInfo;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.request.ModifyPswdByMobileTask;

import drugstore.protocal.user.entity.ModifyPswdByMobileEntity;

/** 密码重置 */
public class PasswordResetActivity extends BaseRalriniaActivity {

    private TextView backText; // 返回
    private ImageView backImage; // 返回
    private TextView loginMenuText; // 登录
    private EditText newPasswordEdit; // 新密码
    private EditText confirmPasswordEdit; // 确认密码
    private ImageView newPasswordClearImage; // 清除新密码
    private ImageView confirmPasswordClearImage; // 清除确认密码
    private TextView differentHint; // 密码不一致提示
    private TextView sureButton; // 确定
    /**
     * Assigned a new dialog on each success, so it refers only to the most recent one.
     */
    private PasswordResetSuccessDialog resetSuccessDialog; // 重设密码成功弹框


    @Override
    public void initViews() {
        ViewUtils.fitStatusBar(findViewById(R.id.password_reset_root));
        backText = (TextView) findViewById(R.id.titlebar_text_back);
        backImage = (ImageView) findViewById(R.id.titlebar_image_back);
        loginMenuText = (TextView) findViewById(R.id.titlebar_menu_login);
        // Every listener here is this activity, so each tap lands in onClick, which tells the
        // views apart by reference.
        backText.setOnClickListener(this);
        backImage.setOnClickListener(this);
        loginMenuText.setOnClickListener(this);
        newPasswordEdit = (EditText) findViewById(R.id.password_reset_newpassword_text);
        confirmPasswordEdit = (EditText) findViewById(R.id.password_reset_newpassword_text_again);
        newPasswordClearImage = (ImageView) findViewById(R.id.password_reset_newpassword_image_close);
        confirmPasswordClearImage = (ImageView) findViewById(R.id.password_reset_newpassword_again_image_close);
        newPasswordClearImage.setOnClickListener(this);
        confirmPasswordClearImage.setOnClickListener(this);
        differentHint = (TextView) findViewById(R.id.password_reset_newpassword_different);
        sureButton = (TextView) findViewById(R.id.password_reset_sure);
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
            if (achievedata.operate instanceof ModifyPswdByMobileTask) {
                ModifyPswdByMobileTask task= (ModifyPswdByMobileTask) achievedata.operate;
                // Only state 1 counts as success. It is the only path that hides the mismatch
                // hint.
                if(task.state==1){ //修改成功
                    differentHint.setVisibility(View.GONE); //隐藏不一致提示
                    showResetSuccessDialog(); // 弹重设成功框
                }else{ //不成功
                    switch (task.state){
                        case 0:

                            break;
                        case 1:
                            break;
                        case 2:

                            break;
                        case 3:

                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // These are separate ifs rather than else-ifs, but a click comes from one view, so at most
        // one branch runs.
        if(view==backText||view==backImage){ // 回上一页
            GotoParentAcitivity();
        }

        if(view==loginMenuText){ //登录
            GotoOtherActivity("AKEY_Login","0");
        }

        if(view==newPasswordClearImage){
            // Setting null empties just this field and leaves the confirm field untouched.
            newPasswordEdit.setText(null);
        }

        if(view==confirmPasswordClearImage){
            confirmPasswordEdit.setText(null);
        }

        if(view==sureButton){ // 确定

            String newP=newPasswordEdit.getText().toString();
            String confirmP=confirmPasswordEdit.getText().toString();

            // Checks run in a fixed order of empty, mismatch, then format, and only input passing
            // all three reaches the request. Whitespace-only input counts as non-empty, since
            // equals("") compares the raw text.
            if(newP.equals("")||confirmP.equals("")){
                ProjectApplication.showToast("不能为空");
            }else{
                if(!newP.equals(confirmP)){ //两次密码不一致
                    // A mismatch is shown inline instead of by toast; for example, abc123 against
                    // abc124 stops here and sends nothing, and the hint stays up through later
                    // edits.
                    differentHint.setVisibility(View.VISIBLE);
                }else{
                    //判断密码格式有没效
                    if(!PasswordValidator.isValid(newP)){
                        ProjectApplication.showToast("密码格式错误，请重试");
                    }else{
                        // 修改密码
                        ModifyPswdByMobileTask task=new ModifyPswdByMobileTask();
                        ModifyPswdByMobileEntity entity=new ModifyPswdByMobileEntity();
                        // The request carries only the encrypted form of the password, never the
                        // text as typed.
                        entity.setPass_word(CryptoUtils.encrypt(newP));

                        LoginInfo lf =new LoginInfo();
                        // The mobile number and verify code are not entered on this screen; they
                        // are parsed as JSON from the activity's data mark value into a LoginInfo.
                        lf.fromJson(activitysetting.getDataMarkValue());
                        entity.setMobile_no(lf.getMobileNum());
                        entity.setVerify_code(lf.getCode());
                        task.setRequest(entity);
                        // Nothing here waits for a reply; the outcome is read from task.state when
                        // ShowAcitivityUI receives this task type.
                        adduseroperate(task);
                    }
                }
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews looks up views by id in this layout, so those lookups only find them after
        // this call has set it.
        setContentView(R.layout.activity_password_reset);
    }

    //show reset success
    private void showResetSuccessDialog() {
        resetSuccessDialog = new PasswordResetSuccessDialog(PasswordResetActivity.this);
        resetSuccessDialog.setOnDismissListener(new PasswordResetDismissListener(PasswordResetActivity.this));
        resetSuccessDialog.show();
    }

}
