/*
 * Lets the user bind a card, or shows the card already bound with its balance. Tapping the code
 * link sends the card number and an encrypted card-plus-password value to request a verification
 * code. ShowAcitivityUI receives that task's result, shows a toast with a masked number, starts
 * the countdown handler and blocks further requests. The confirm button sends the card number, the
 * same encrypted value and the code; on success the number goes into UserSession and a dialog
 * appears. Card-info data arriving in the same callback switches between the form and the
 * bound-card view.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.CryptoUtils;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.dialog.BindEcardDialog;
import com.ralrinia.drugstore.activitydata.EbaoLifeInfoActivityData;
import com.ralrinia.drugstore.page.EbaoLifeInfoTask;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.UserSession;
import com.ralrinia.drugstore.request.BindEbaoLifeCardTask;
import com.ralrinia.drugstore.request.SendBindEbCardVerifyCodeTask;

import drugstore.protocal.user.entity.BindEbaoLifeCardEntity;
import drugstore.protocal.user.entity.SendBindEbCardVerifyCodeEntity;

import java.util.List;

/**
 * 绑定医卡通
 */
public class YikatongBindActivity extends BaseRalriniaActivity {
	// 标题栏
	private TextView titleBackText;
	private ImageView titleBackImage;
	private ImageView titleMoreImage;

	// 绑定医卡通view
	private View messageLayout;
	private EditText cardNumEdit;
	private EditText cardPasswordEdit;
	private ImageView cardNumCloseButton;
	private ImageView cardPasswordCloseButton;
	private EditText verifyCodeEdit;
	/**
	 * Package-private, unlike the other views, as are the countdown fields below;
	 * BindCountdownHandler is built with this activity.
	 */
	TextView getCodeText;
	private TextView sureText;

	// 已绑定医卡通view
	private View boundCardLayout;
	private TextView boundCardNumText;
	private TextView boundCardMoneyText;
	private TextView relieveText;
	
	/**
	 * Created anew each time a bind succeeds; the reference is replaced, not reused.
	 */
	private BindEcardDialog bindDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yikatong_bind);
	}

	@Override
	public void initViews() {
		ViewUtils.adaptLayout(findViewById(R.id.bind_yikatong_root));

		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
		titleMoreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		titleBackText.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);
		titleMoreImage.setOnClickListener(this);

		messageLayout = findViewById(R.id.yikatong_bind_message);
		cardNumEdit = (EditText) findViewById(R.id.yikatong_bind_message_text_cardnum);
		cardPasswordEdit = (EditText) findViewById(R.id.yikatong_bind_message_text_cardpassword);
		cardNumCloseButton = (ImageView) findViewById(R.id.yikatong_bind_message_image_cardnum_close);
		cardPasswordCloseButton = (ImageView) findViewById(R.id.yikatong_bind_message_image_cardpassword_close);
		cardNumCloseButton.setOnClickListener(this);
		cardPasswordCloseButton.setOnClickListener(this);
		verifyCodeEdit = (EditText) findViewById(R.id.yikatong_bind_message_code_text);
		getCodeText = (TextView) findViewById(R.id.yikatong_bind_message_code_text_get);
		getCodeText.setOnClickListener(this);
		getCodeText.setText("获取验证码");
		sureText = (TextView) findViewById(R.id.yikatong_bind_message_sure);
		sureText.setOnClickListener(this);

		boundCardLayout = findViewById(R.id.yikatong_bindedcard_message);
		boundCardNumText = (TextView) findViewById(R.id.yikatong_bindedcard_message_text_cardnum);
		boundCardMoneyText = (TextView) findViewById(R.id.yikatong_bindedcard_message_text_cardmoney);
		relieveText = (TextView) findViewById(R.id.yikatong_bindedcard_message_torelieve);
		relieveText.setOnClickListener(this);
	}

	/**
	 * countdownSeconds and codeSending are shared with the handler; once codeSending is true, taps
	 * on getCodeText return at once, and this class only ever sets it to true.
	 */
	int countdownSeconds = 61;
	boolean codeSending = false;;
	Handler countdownHandler = new BindCountdownHandler(this);

	/**
	 * 展示绑定卡片或已绑定的卡片
	 * 
	 * @param cardNum
	 *            卡号
	 * @param cardMoney
	 *            卡内金额
	 */
	private void showBoundCard(String cardNum, String cardMoney) {
		// A null or empty number means no card is bound: the bind form is shown and the bound-card
		// view is hidden.
		if (cardNum == null || cardNum.equals("")) {
			// 未绑定的卡片
			messageLayout.setVisibility(View.VISIBLE);
			boundCardLayout.setVisibility(View.GONE);
		} else {
			messageLayout.setVisibility(View.GONE);
			boundCardLayout.setVisibility(View.VISIBLE);
			boundCardNumText.setText(cardNum);
			// The balance is passed through PriceFormatter and prefixed with the yuan sign.
			boundCardMoneyText.setText("￥" + PriceFormatter.formatPrice(cardMoney));
		}
	}
	
	private void showBindDialog() {
		bindDialog = new BindEcardDialog(this);
		// BindDismissListener, given this activity, handles what follows when the dialog closes.
		bindDialog.setOnDismissListener(new BindDismissListener(this));
		bindDialog.show();
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList actlist) {
		// The finished task, if any, is checked first; the data list below is walked on every
		// call.
		if (actlist.operate != null) {
			if (actlist.operate instanceof SendBindEbCardVerifyCodeTask) {
				SendBindEbCardVerifyCodeTask sendCodeTask = (SendBindEbCardVerifyCodeTask) actlist.operate;
				// Only state 1 counts as sent. Other codes get no UI response here.
				if (sendCodeTask.state == 1) {
					// Masks the middle six digits of an eleven-digit run, e.g. 12345678901 becomes
					// 123******01; a token without such a run is shown unchanged.
					ProjectApplication.showToast("验证码已发送至 "
							+ sendCodeTask.verifyToken.replaceAll("(\\d{3})\\d{6}(\\d{2})", "$1******$2")
							+ "请注意查收");
					// Removes any queued what-0 message before sending one, so at most one is
					// pending afterwards.
					countdownHandler.removeMessages(0);
					countdownHandler.sendEmptyMessage(0);
					codeSending = true;
				}
			}
			if (actlist.operate instanceof BindEbaoLifeCardTask) {
				BindEbaoLifeCardTask bindCardTaks = (BindEbaoLifeCardTask) actlist.operate;
				if (bindCardTaks.state == 1) {
					ProjectApplication.showToast("绑定成功");
					// Stores the edit's text as it reads when the result arrives, not the value
					// that was sent.
					UserSession.setEbCardNo(cardNumEdit.getText().toString());
					// 绑定成功后显示对话框
					showBindDialog();
				}
			}
		}
		for (BaseActivityShowData showdata : (List<BaseActivityShowData>) actlist.Datalist) {
			BaseActivityData basedata = showdata.showdata;
			if (basedata != null) {
				if (basedata instanceof EbaoLifeInfoActivityData) {
					EbaoLifeInfoActivityData actp11 = (EbaoLifeInfoActivityData) basedata;
					// lifeInfo is used as the card number and lifeInfoExtra as the balance.
					showBoundCard(((EbaoLifeInfoTask)actp11.showdata).lifeInfo, ((EbaoLifeInfoTask)actp11.showdata).lifeInfoExtra);
				}
			}
		}
	}

	@Override
	public void initData() {
	}

	@Override
	public void updateViews() {
		// Empty arguments start the screen on the bind form until card data arrives.
		showBoundCard("", "");
	}

	@Override
	public void onClick(View v) {
		if (v == titleBackText || v == titleBackImage) {
			GotoParentAcitivity();
		}
		if (v == titleMoreImage ) {
			showMoreWindow(titleMoreImage);
		}
		if (v == cardNumCloseButton) {
			cardNumEdit.setText(null);
		}
		if (v == cardPasswordCloseButton) {
			cardPasswordEdit.setText(null);
		}
		if (v == getCodeText) {
			// Ignored once a code request has succeeded and codeSending is set.
			if (codeSending) {
				return;
			}
			String cardNum = cardNumEdit.getText().toString();
			String password = cardPasswordEdit.getText().toString();
			// Both fields must be non-empty; the code request is not otherwise checked.
			if (!cardNum.equals("") && !password.equals("")) {
				SendBindEbCardVerifyCodeTask sendCodeTask = new SendBindEbCardVerifyCodeTask();
				SendBindEbCardVerifyCodeEntity entity = new SendBindEbCardVerifyCodeEntity();
				entity.setEb_card_no(cardNum);
				// Card number and password are joined before encrypting, e.g. "123" and "abc"
				// encrypt "123abc"; the bind and unbind requests use the same form.
				entity.setEb_pass_word(CryptoUtils.encrypt(cardNum + password));
				sendCodeTask.setRequest(entity);
				adduseroperate(sendCodeTask);
			} else {
				ProjectApplication.showToast("请输入医卡通账号和密码");
			}
		}
		if (v == sureText) {
			String cardNum = cardNumEdit.getText().toString();
			String password = cardPasswordEdit.getText().toString();
			String verifyCode = verifyCodeEdit.getText().toString();
			// Checked in the order card, password, code; only the first empty field is reported,
			// and nothing is sent.
			if (cardNum.equals("")) {
				ProjectApplication.showToast("请输入卡号");
				return;
			} else if (password.equals("")) {
				ProjectApplication.showToast("请输入密码");
				return;
			} else if (verifyCode.equals("")) {
				ProjectApplication.showToast("请输入手机验证码");
				return;
			}

			// Sends the entered code together with the card number and the same encrypted pair.
			BindEbaoLifeCardTask bindCardTask = new BindEbaoLifeCardTask();
			BindEbaoLifeCardEntity entity = new BindEbaoLifeCardEntity();
			entity.setEb_card_no(cardNum);
			entity.setEb_pass_word(CryptoUtils.encrypt(cardNum + password));
			entity.setVerify_code(verifyCode);
			bindCardTask.setRequest(entity);
			adduseroperate(bindCardTask);
		}
		if (v == relieveText) {
			// The shown card number is passed to the unbind screen as its data value.
			GotoOtherActivity("AKEY_Unbind", boundCardNumText.getText().toString());
		}
	}

}
