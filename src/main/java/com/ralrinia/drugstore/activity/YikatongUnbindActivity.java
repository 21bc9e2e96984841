/*
 * Unbinds the stored card after the user re-enters its password. The confirm button sends the card
 * number taken from the activity's data mark value and the encrypted card-plus-password string.
 * ShowAcitivityUI then reacts to the task's state, clearing the session card number and leaving
 * the screen on success.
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
import com.ralrinia.drugstore.common.UserSession;
import com.ralrinia.drugstore.request.UnbindEbaoLifeCardTask;

import drugstore.protocal.user.entity.UnbindEbaoLifeCardEntity;

/**
 * 解绑医卡通
 */
public class YikatongUnbindActivity extends BaseRalriniaActivity {
	// 标题栏
	private TextView titleBackText;
	private ImageView titleBackImage;
	private ImageView titleMoreImage;
	
	// 解绑
	private EditText cardPasswordEdit;
	private ImageView cardPasswordCloseButton;
	private TextView sureText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yikatong_unbind);
	}

	@Override
	public void initViews() {
		ViewUtils.adaptLayout(findViewById(R.id.yikatong_unbind_root));
		
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
		titleMoreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		titleBackText.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);
		titleMoreImage.setOnClickListener(this);
		
		cardPasswordEdit = (EditText) findViewById(R.id.yikatong_relieve_message_text_cardpassword);
		cardPasswordCloseButton = (ImageView) findViewById(R.id.yikatong_relieve_message_image_cardpassword_close);
		cardPasswordCloseButton.setOnClickListener(this);
		sureText = (TextView) findViewById(R.id.yikatong_relieve_message_sure);
		sureText.setOnClickListener(this);
	}

	@Override
	public void initData() {
	}

	@Override
	public void updateViews() {
	}

	/**
	 * The back controls and the more icon behave as on the bind screen; the clear icon empties the
	 * password field.
	 */
	@Override
	public void onClick(View v) {
		if (v == titleBackText || v == titleBackImage) {
			GotoParentAcitivity();
		}
		if (v == titleMoreImage ) {
			showMoreWindow(titleMoreImage);
		}
		if (v == cardPasswordCloseButton) {
			cardPasswordEdit.setText(null);
		}
		if (v == sureText) {
			String cardPassword = cardPasswordEdit.getText().toString();
			// An empty password sends nothing and only shows a toast.
			if (!cardPassword.equals("")) {
				UnbindEbaoLifeCardTask unbindCardTask = new UnbindEbaoLifeCardTask();
				UnbindEbaoLifeCardEntity entity = new UnbindEbaoLifeCardEntity();
				// The card number is not typed here; it comes from activitysetting's data mark
				// value.
				entity.setEb_card_no(activitysetting.getDataMarkValue());
				// Same joined form as the bind screen: card number first, then password, encrypted
				// together.
				entity.setEb_pass_word(CryptoUtils.encrypt(activitysetting.getDataMarkValue() + cardPasswordEdit.getText().toString()));
				unbindCardTask.setRequest(entity);
				adduseroperate(unbindCardTask);
			} else {
				ProjectApplication.showToast("请输入密码");
			}
		}
	}
	
	/**
	 * Only UnbindEbaoLifeCardTask results are acted on; data lists are ignored.
	 */
	@Override
	public void ShowAcitivityUI(ActivityDataList actlist) {
		if (actlist.operate != null) {
			if (actlist.operate instanceof UnbindEbaoLifeCardTask) {
				UnbindEbaoLifeCardTask task = (UnbindEbaoLifeCardTask) actlist.operate;
				// State 1 is success and 2 is failure; any other state shows nothing.
				if (task.state == 1) {
					ProjectApplication.showToast("解绑成功");
					// Clears the session card number before returning to the parent screen.
					UserSession.setEbCardNo("");
					GotoParentAcitivity();
				} else if (task.state == 2) {
					ProjectApplication.showToast("解绑失败");
				}
			}
		}
	}
}
