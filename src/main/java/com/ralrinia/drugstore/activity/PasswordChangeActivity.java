/*
 * Lets a user change their password: onClick checks the three fields in order (all filled, the two
 * new entries equal, the new password passing PasswordValidator), and only when all pass queues a
 * ModifyPassWordTask. Both the old and new passwords go through CryptoUtils.stringEnCode before
 * being placed in the request, and the modify type is fixed to "2". Each failed check shows its
 * own toast and sends nothing. The task's result comes back through ShowAcitivityUI, which shows a
 * toast and leaves the screen on state 1.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.CryptoUtils;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.request.ModifyPassWordTask;

import drugstore.protocal.user.entity.ModifyPassWordEntity;

/**
 * 修改密码
 */
public class PasswordChangeActivity extends BaseRalriniaActivity {
    private TextView titleBackText;
    private ImageView titleBackImage;
    private ImageView moreImage;

    private TextView oldPasswordText;
    private TextView newPasswordText;
    private TextView newPasswordAgainText;

    private TextView sureButton;

    @Override
    public void ShowAcitivityUI(ActivityDataList show) {
        if (show.operate != null) {
            if (show.operate instanceof ModifyPassWordTask) {
                ModifyPassWordTask modifyTask = (ModifyPassWordTask) show.operate;
                // On success, return to the parent screen. Other states show nothing here.
                if (modifyTask.state == 1) {
                    ProjectApplication.showToast("修改密码成功");
                    GotoParentAcitivity();
                } else {

                }
            }
        }
    }

    @Override
    public void initViews() {
        ViewUtils.fitStatusBar(findViewById(R.id.password_change_root));
        titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
        titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
        moreImage = (ImageView) findViewById(R.id.titlebar_image_more);
        titleBackText.setOnClickListener(this);
        titleBackImage.setOnClickListener(this);
        moreImage.setOnClickListener(this);

        oldPasswordText = (TextView) findViewById(R.id.password_change_oldpassword_text);
        newPasswordText = (TextView) findViewById(R.id.password_change_newpassword_text);
        newPasswordAgainText = (TextView) findViewById(R.id.password_change_newpasswordagain_text);
        sureButton = (TextView) findViewById(R.id.password_change_sure);
        sureButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateViews() {

    }

    @Override
    public void onClick(View view) {
        if (view == titleBackText || view == titleBackImage) {
            GotoParentAcitivity();
        }
        if (view == moreImage) {
            // Opens the shared more-options window anchored to the title bar's more icon.
            showMoreWindow(moreImage);
        }
        if (view == sureButton) {
            String oldPassword = oldPasswordText.getText().toString();
            String newPassword = newPasswordText.getText().toString();
            String newAgainPassword = newPasswordAgainText.getText().toString();
            // Checks run in this order, so an empty field is reported before a mismatch, and a
            // mismatch before a format error.
            if (oldPassword.equals("") || newPassword.equals("") || newAgainPassword.equals("")) {
                ProjectApplication.showToast("不能为空");
            } else if (!newPassword.equals(newAgainPassword)) {
                ProjectApplication.showToast("新密码两次输入不一致，请重新输入");
            } else if (PasswordValidator.isValid(newPassword)){
                ModifyPassWordTask modifyTask = new ModifyPassWordTask();
                ModifyPassWordEntity entity = new ModifyPassWordEntity();
                // The modify type is always "2" for this screen.
                entity.setModify_type("2");
                // Only the encoded forms of the passwords are placed in the request entity.
                entity.setOld_pass_word(CryptoUtils.stringEnCode(oldPassword));
                entity.setNew_pass_word(CryptoUtils.stringEnCode(newPassword));
                modifyTask.setRequest(entity);
                adduseroperate(modifyTask);
            }else{

                ProjectApplication.showToast("密码格式错误，请重试");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);
    }
}
