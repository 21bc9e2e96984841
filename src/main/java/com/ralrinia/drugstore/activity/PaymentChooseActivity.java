/*
 * Lets the user pay an order with a medical card, with any rest paid through a payment manager, or
 * with that manager alone. Each onResume asks for the order detail, and ShowAcitivityUI reads it
 * into the string fields totalMoney, ecardBalance and ecardUsableMoney. refreshMoneyDisplay turns
 * those fields into the shown amounts and the state of both check boxes. A card payment needs a
 * verify code first: the code request returns the balance and remember flag, then the sure button
 * sends card number, encrypted password and code. After a card payment succeeds, any remainder
 * goes to the payment manager, and onAlipayResult syncs a successful result to the server before
 * the success screen opens.
 */
package com.ralrinia.drugstore.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.pay.alipay.PaymentManager;
import com.project.hkw.utils.CryptoUtils;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.dialog.BindMobileDialog;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.TextStyles;
import com.ralrinia.drugstore.common.UserSession;
import com.ralrinia.drugstore.common.ValueHolder;
import com.ralrinia.drugstore.request.BindUserMobileNoTask;
import com.ralrinia.drugstore.request.GetPayOrderDetailTask;
import com.ralrinia.drugstore.request.PayOrderTwoTask;
import com.ralrinia.drugstore.request.QueryUserExistsTask;
import com.ralrinia.drugstore.request.SendEbPayVerifyCodeTask;
import com.ralrinia.drugstore.request.SendVerifyCodeTask;
import com.ralrinia.drugstore.request.SyncPayCallbackTask;

import drugstore.protocal.order.entity.GetPayOrderDetailEntity;
import drugstore.protocal.order.entity.PayOrderTwoEntity;
import drugstore.protocal.order.entity.SyncPayCallbackEntity;
import drugstore.protocal.user.entity.GetEbaoLifeInfoEntity;
import drugstore.protocal.user.entity.SendEbPayVerifyCodeEntity;
import drugstore.protocal.user.entity.SendVerifyCodeEntity;

import entity.OrderPay;

public class PaymentChooseActivity extends BaseRalriniaActivity  {
	
	BindMobileDialog bindMobileHolder;
	private TextView titleBackText;
	private ImageView titleBackImage;

	private TextView ecardChangeText, ecardNoCardText;
	private View ecardNoCardView;
	private TextView moneyNumText;
	private View ecardAreaView;
	private CheckBox ecardCheckBox;
	private EditText ecardNoEdit;
	private View ecardPayAreaView;
	private View ecardPayedAreaView;
	private TextView ecardPayMoneyText;
	private TextView ecardTotalMoneyText, ecardUseMoneyText;
	private EditText ecardPasswordEdit, ecardCodeEdit;
	TextView ecardCodeGetText;
	private View otherAreaView;
	private CheckBox otherCheckBox;
	private TextView otherMoneyText;
	private TextView sureView;

	/**
	 * Amount still owed for the order, kept as a string and parsed with NumberUtils.toFloat at
	 * each use; set from order detail as order money plus transport money minus what the card
	 * already paid.
	 */
	private String totalMoney = "0";
	String ecardNumber = "";
	private String bindedCardNo = "";
	/**
	 * Card balance and the most the card may pay for this order; the card always pays the smaller
	 * of the two.
	 */
	private String ecardBalance = "0";
	private String ecardUsableMoney = "0";
	/**
	 * "0" makes the sure button ask whether to remember the card before paying; order detail sets
	 * it to "1" and a code reply sets it from isBind.
	 */
	private String rememberFlag = "0";

	private PaymentManager payManager;

	/**
	 * Reset to 61 before each code request; the countdown handler is started only after the code
	 * reply succeeds.
	 */
	int codeCountdown = 61;
    /**
     * Set once a code is sent; blocks further code requests and stops order detail reloads from
     * overwriting the card number, balance and remember flag.
     */
    boolean codeSent = false;
	boolean paySubmitting = false;
	
	Handler countdownHandler = new PaymentCountdownHandler(this);

    /**
     * Passes the title twice, then the amount as String.valueOf of the float (70 becomes "70.0"),
     * then the order number from the activity setting.
     */
    private void payByOtherMethod(float amount) {
        String dataMarkValue = activitysetting.getDataMarkValue();
        String orderTitle = buildOrderTitle(dataMarkValue);
        payManager.pay(orderTitle, orderTitle, String.valueOf(amount), dataMarkValue);
    }

    private String buildOrderTitle(String orderNo) {
        return "示例订单-" + orderNo;
    }

    /**
     * Only 9000 leads to a sync: the raw result string is sent with pay_type "3", and the sync
     * task's reply opens the success page. 8000 shows a pending toast only, and any other status
     * shows a failure toast.
     */
    final void onAlipayResult(String resultStatus, String aliResult) {
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(this, "支付宝支付成功", Toast.LENGTH_SHORT).show();
                SyncPayCallbackTask task = new SyncPayCallbackTask();
                SyncPayCallbackEntity entity = new SyncPayCallbackEntity();
                entity.setPay_type("3");
                entity.setRet_param(aliResult);
                task.setRequest(entity);
                adduseroperate(task);
            } else if (TextUtils.equals(resultStatus, "8000")) {
                Toast.makeText(this, "支付结果确认中", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付宝支付失败", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Shows the change-card link when a card is bound, else the no-card prompt; INVISIBLE keeps
     * the hidden view's layout space.
     */
    private void updateEcardVisibility(boolean hasCard) {
		if (hasCard) {
			ecardChangeText.setVisibility(View.VISIBLE);
			ecardNoCardView.setVisibility(View.INVISIBLE);
		} else {
			ecardChangeText.setVisibility(View.INVISIBLE);
			ecardNoCardView.setVisibility(View.VISIBLE);
		}
	}

    /**
     * A card counts as bound when bindedCardNo is non-null and non-empty.
     */
    private boolean isCardBound() {
        if (bindedCardNo != null && !bindedCardNo.equals("")) {
            return true;
        }
        return false;
    }

    /**
     * The card pays min(balance, limit) and the rest is rounded to two decimals. Example: total
     * 100, balance 30, limit 50 gives card 30 and remaining 70, so the other method is checked;
     * with balance 120 the card pays 50, leaving 50. With the card unchecked, the whole total is
     * shown as owed and the other box is left as it is.
     */
    private void refreshMoneyDisplay() {
        float total = NumberUtils.toFloat(totalMoney);
        float balance = NumberUtils.toFloat(ecardBalance);
        float usableMoney = NumberUtils.toFloat(ecardUsableMoney);
        float mathMin = Math.min(balance, usableMoney);
        float remaining = PriceFormatter.roundToTwoDecimals(total - mathMin);
        moneyNumText.setText("￥" + PriceFormatter.formatPrice(total));
        ecardNoEdit.setText(ecardNumber);
        if (ecardCheckBox.isChecked()) {
            ecardTotalMoneyText.setText("余额￥" + PriceFormatter.formatPrice(balance));
            ecardUseMoneyText.setText("医卡通可支付￥" + PriceFormatter.formatPrice(mathMin));
    		otherMoneyText.setText("还需支付￥" + PriceFormatter.formatPrice(remaining));
    		// A remainder below the tolerance means the card covers everything, so the other
    		// method is unchecked.
    		if(remaining<0.00001){
                otherCheckBox.setChecked(false);
            }
    		else{
    			otherCheckBox.setChecked(true);
    		}
        } else {
            ecardTotalMoneyText.setText("余额￥" + PriceFormatter.formatPrice(balance));
            ecardUseMoneyText.setText("医卡通可支付￥" + PriceFormatter.formatPrice(mathMin));
            otherMoneyText.setText("还需支付￥" + PriceFormatter.formatPrice(total));
        }
    }

    /**
     * Card number, password, code field and get-code link are usable only while the card box is
     * checked.
     */
    private void updateInputEnabled() {
        if (ecardCheckBox.isChecked()) {
            ecardNoEdit.setEnabled(true);
            ecardPasswordEdit.setEnabled(true);
            ecardCodeEdit.setEnabled(true);
            ecardCodeGetText.setEnabled(true);
        } else {
            ecardNoEdit.setEnabled(false);
            ecardPasswordEdit.setEnabled(false);
            ecardCodeEdit.setEnabled(false);
            ecardCodeGetText.setEnabled(false);
        }
    }

    @Override
	public void ShowAcitivityUI(ActivityDataList adl) {
		if (adl.operate != null) {
			if (adl.operate instanceof GetPayOrderDetailTask) {
				GetPayOrderDetailTask task = (GetPayOrderDetailTask)adl.operate;
				if (task.state == 1) {
					bindedCardNo = task.lifeInfoValue;
					// While a code is out, the card, balance and remember flag of that code
					// request stay, so a reload on resume does not undo them.
					if (!codeSent) {
						ecardBalance = task.lifeInfoExtra;
						ecardNumber = bindedCardNo;
						rememberFlag = "1";
					}
					OrderPay orderPay = task.orderPay;
					float orderMoney = NumberUtils.toFloat(orderPay.getOrder_money());
					float transMoney = NumberUtils.toFloat(orderPay.getTrans_money());
					float ebMoney = NumberUtils.toFloat(orderPay.getEb_money());
					float ecardPayed = NumberUtils.toFloat(orderPay.getEb_pay_money());
					// Example: order 90, transport 10 and nothing paid by card gives a total of
					// 100, and with eb money 40 a card limit of 40 + 10 = 50.
					totalMoney = String.valueOf((orderMoney + transMoney) - ecardPayed);
					// With nothing paid by card yet the card area is shown; otherwise the card
					// limit drops to zero and the already paid amount is shown instead.
					if (ecardPayed < 0.0001d) {
						ecardUsableMoney = String.valueOf(ebMoney + transMoney);
						ecardAreaView.setVisibility(View.VISIBLE);
						ecardPayedAreaView.setVisibility(View.GONE);
					} else {
						ecardUsableMoney = "0";
						ecardAreaView.setVisibility(View.GONE);
						ecardPayMoneyText.setText("￥" + PriceFormatter.formatPrice(ecardPayed));
						ecardPayedAreaView.setVisibility(View.VISIBLE);
					}
					ValueHolder valueHolder = ValueHolder.getInstance();
					// The success screen shows this value as the paid amount.
					valueHolder.setFirst(totalMoney);
					// The card is preselected only when a card is bound and min(balance, limit) is
					// above zero. An unbound card checked for a code out stays checked.
					if (isCardBound()) {
						if (Math.min(NumberUtils.toFloat(ecardBalance), NumberUtils.toFloat(ecardUsableMoney)) > 0.00001d) {
							ecardCheckBox.setChecked(true);
						} else {
							ecardCheckBox.setChecked(false);
						}
					} else if (!codeSent) {
						ecardCheckBox.setChecked(false);
					}
                    updateInputEnabled();
                    updateEcardVisibility(isCardBound());
                    refreshMoneyDisplay();
				}
			}
			// On success the card number goes to the session only when the request asked to bind
			// the card.
			if (adl.operate instanceof PayOrderTwoTask) {
				PayOrderTwoTask task = (PayOrderTwoTask)adl.operate;
				if (task.state == 1) {
					if (task.request.getBind_state().equals("1")) {
						UserSession.setEbCardNo(ecardNumber);
					}
					ProjectApplication.showToast("医卡通付款成功");
					// Remainder is computed as in refreshMoneyDisplay; above 0.0001 with the other
					// box checked it is paid through the payment manager, and the success page
					// then waits for that result.
					float remaining = PriceFormatter.roundToTwoDecimals(NumberUtils.toFloat(totalMoney) - Math.min(NumberUtils.toFloat(ecardBalance), NumberUtils.toFloat(ecardUsableMoney)));
					if (otherCheckBox.isChecked() && remaining > 0.0001d) {
						payByOtherMethod(remaining);
						return;
					}
					GotoOtherActivity("AKEY_PaymentSuccess", ValueHolder.getInstance().getThird());
				} else {
					int i = task.state;
				}
			}
			if (adl.operate instanceof SyncPayCallbackTask) {
				GotoOtherActivity("AKEY_PaymentSuccess", ValueHolder.getInstance().getThird());
			}
			// A code reply brings the card balance and whether the card is bound, so amounts are
			// refreshed before the code is used.
			if (adl.operate instanceof SendEbPayVerifyCodeTask) {
				SendEbPayVerifyCodeTask task = (SendEbPayVerifyCodeTask)adl.operate;
				if (task.state == 1) {
					ecardBalance = task.result.ebBalance;
					rememberFlag = task.result.isBind;
	                refreshMoneyDisplay();
	                String maskedMobile = task.result.ebMobileNo;
	                // mask the middle digits of the mobile number
	                maskedMobile = maskedMobile.replaceAll("(\\d{3})\\d{6}(\\d{2})", "$1******$2");
	                ProjectApplication.showToast("验证码已发送至 " + maskedMobile + " 请注意查收");
	                // Removing pending message 0 before sending one leaves a single countdown
	                // message queued.
	                countdownHandler.removeMessages(0);
	                countdownHandler.sendEmptyMessage(0);
	                codeSent = true;
				}
			}
			if (adl.operate instanceof BindUserMobileNoTask) {
				BindUserMobileNoTask task = (BindUserMobileNoTask)adl.operate;
                if (task.state == 1) {
                    ProjectApplication.showToast("绑定手机号成功");
                    if (bindMobileHolder != null) {
                        UserSession.setMobileNo(bindMobileHolder.getPhone());
                    }
                }
			}
			// A reply of "0" for the phone leads to sending a verify code with auth type "3" to
			// the dialog's phone; any other reply means the number is already bound.
			if (adl.operate instanceof QueryUserExistsTask) {
				QueryUserExistsTask task = (QueryUserExistsTask)adl.operate;
                if (task.state == 1) {
                    if (task.userExistsInfo.equals("0")) {
                        SendVerifyCodeTask sendCodeTask = new SendVerifyCodeTask();
                        SendVerifyCodeEntity entity = new SendVerifyCodeEntity();
                        entity.setAuth_type("3");
                        entity.setMobile_no(bindMobileHolder.getPhone());
                        sendCodeTask.setRequest(entity);
                        adduseroperate(sendCodeTask);
                    } else {
                        ProjectApplication.showToast("该手机号码已被绑定");
                    }
                } else if (task.state == 2) {
                    ProjectApplication.showToast("操作失败");
                }
			}
		}

	}

	@Override
	public void initViews() {
		View viewRoot = findViewById(R.id.payment_choose_root);
		ViewUtils.setupRootView(viewRoot);
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
		titleBackText.setOnClickListener(this);
        titleBackImage.setOnClickListener(this);

        ecardChangeText = (TextView) findViewById(R.id.payment_choose_ecard_text_change);
        ecardNoCardView = findViewById(R.id.payment_choose_ecard_nocard);
        ecardNoCardText = (TextView) findViewById(R.id.payment_choose_ecard_text_nocard);
		moneyNumText = (TextView) findViewById(R.id.payment_choose_money_num);
		ecardAreaView = findViewById(R.id.payment_choose_ecard_area);
		ecardCheckBox = (CheckBox) findViewById(R.id.payment_choose_ecard_checkbox);
		ecardNoEdit = (EditText) findViewById(R.id.payment_choose_ecard_no);
		ecardPayAreaView = findViewById(R.id.payment_choose_ecard_pay_area);
		ecardPayedAreaView = findViewById(R.id.payment_choose_ecard_area_payed);
		ecardPayMoneyText = (TextView) findViewById(R.id.payment_choose_ecard_pay_money);
		ecardTotalMoneyText = (TextView) findViewById(R.id.payment_choose_ecard_total_money);
		ecardUseMoneyText = (TextView) findViewById(R.id.payment_choose_ecard_use_money);
		ecardPasswordEdit = (EditText) findViewById(R.id.payment_choose_ecard_password);
		ecardCodeEdit = (EditText) findViewById(R.id.payment_choose_ecard_code);
		ecardCodeGetText = (TextView) findViewById(R.id.payment_choose_ecard_code_get);
		otherAreaView = findViewById(R.id.payment_choose_other_area);
		otherCheckBox = (CheckBox) findViewById(R.id.payment_choose_other_checkbox);
		otherMoneyText = (TextView) findViewById(R.id.payment_choose_other_money);
		sureView = (TextView) findViewById(R.id.payment_choose_sure);

        ecardChangeText.setOnClickListener(this);
        ecardNoCardText.setOnClickListener(this);
        ecardCodeGetText.setOnClickListener(this);
		ecardCheckBox.setOnClickListener(this);
		otherCheckBox.setOnClickListener(this);
		sureView.setOnClickListener(this);
		ecardNoEdit.addTextChangedListener(new EcardNoTextWatcher(this));
	}

    @Override
	public void initData() {
		payManager = new PaymentManager(this);
		payManager.setCallback(new PaymentChooseCallback(this));
	}

	@Override
	public void updateViews() {
		TextStyles.underline(ecardChangeText);
		TextStyles.underline(ecardNoCardText);
		otherCheckBox.setChecked(true);
		updateEcardVisibility(false);
        refreshMoneyDisplay();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		
		GetPayOrderDetailTask task = new GetPayOrderDetailTask();
		GetEbaoLifeInfoEntity first = new GetEbaoLifeInfoEntity();
		GetPayOrderDetailEntity second = new GetPayOrderDetailEntity();
		second.setOrder_no(activitysetting.getDataMarkValue());
		task.setRequestEntities(first, second);
		adduseroperate(task);
	}

	@Override
	public void onBackPressed() {
        if ((activitysetting.ParentActiviyKey == null) || (!activitysetting.ParentActiviyKey.equals("AKEY_OrderResult"))){
        	GotoParentAcitivity();
        	return;
        }	
        GotoOtherActivity("AKEY_MyOrderList","1");
    }

	@Override
	public void onClick(View v) {
		if (v == titleBackText || v == titleBackImage) {
			if ((activitysetting.ParentActiviyKey == null) || (!activitysetting.ParentActiviyKey.equals("AKEY_OrderResult"))){
				GotoParentAcitivity();
				return;
			}	
			GotoOtherActivity("AKEY_MyOrderList","1");
		}
		if (v == ecardChangeText) {
			GotoOtherActivity("AKEY_Unbind", bindedCardNo); 
		}
		if (v == ecardNoCardText) {
			GotoOtherActivity("AKEY_Bind", "0");
		}
		// Unchecking the card forces the other method on, so a method stays chosen.
		if (v == ecardCheckBox) {
			if (ecardCheckBox.isChecked() == false) {
				otherCheckBox.setChecked(true);
			}
            updateInputEnabled();
            updateEcardVisibility(isCardBound());
            refreshMoneyDisplay();
		}
		// A click can't turn the other box off: it is re-checked, and checking it unchecks the
		// card.
		if (v == otherCheckBox) {
			if (otherCheckBox.isChecked()) {
				otherCheckBox.setChecked(true);
				ecardCheckBox.setChecked(false);
                updateEcardVisibility(isCardBound());
                refreshMoneyDisplay();
			} else {
				otherCheckBox.setChecked(true);
			}
            updateInputEnabled();

		}
		// Card number and password must be non-empty and only one code request may be out; the
		// password is encrypted as card number followed by password.
		if (v == ecardCodeGetText) {
			String ecardNo = ecardNoEdit.getText().toString();
			String ecardPwd = ecardPasswordEdit.getText().toString();
			if (ecardNo.equals("")) {
				ProjectApplication.showToast("请输入医卡通卡号");
				return;
			}
			if (ecardPwd.equals("")) {
				ProjectApplication.showToast("请输入医卡通密码");
				return;
			}
            if (codeSent) {
                return;	
            }
            codeCountdown = 61;
            SendEbPayVerifyCodeTask task = new SendEbPayVerifyCodeTask();
            SendEbPayVerifyCodeEntity entity = new SendEbPayVerifyCodeEntity();
            entity.setEb_card_no(ecardNoEdit.getText().toString());
            entity.setEb_pass_word(CryptoUtils.encrypt(ecardNoEdit.getText().toString() + ecardPasswordEdit.getText().toString()));
            entity.setSend_type("1");
            task.setRequest(entity);
            adduseroperate(task);
		}
		// With nothing usable on the card, the whole total goes to the payment manager; otherwise
		// number, password and code must all be filled.
		if (v == sureView) {
			if (ecardCheckBox.isChecked() == true) {
				float usable = Math.min(NumberUtils.toFloat(ecardBalance), NumberUtils.toFloat(ecardUsableMoney));
                if (usable < 0.00001d) {
                    ProjectApplication.showToast("未验证卡内余额或卡内余额不足");
                    payByOtherMethod(NumberUtils.toFloat(totalMoney));
                    return;
                }
                if (ecardNoEdit.getText().toString() == null || ecardNoEdit.getText().toString().equals("")) {
                    ProjectApplication.showToast("请输入医卡通卡号");
                    return;
                }
                if (ecardPasswordEdit.getText().toString() == null || ecardPasswordEdit.getText().toString().equals("")) {
                    ProjectApplication.showToast("请输入医卡通密码");
                    return;
                }
                if (ecardCodeEdit.getText().toString() == null || ecardCodeEdit.getText().toString().equals("")) {
                    ProjectApplication.showToast("请输入验证码");
                    return;
                }
                String dataMarkValue = activitysetting.getDataMarkValue();
                PayOrderTwoTask payTask = new PayOrderTwoTask();
                PayOrderTwoEntity payEntity = new PayOrderTwoEntity();
                payEntity.setOrder_no(dataMarkValue);
                // The card pays only min(balance, limit), leaving any remainder for the payment
                // manager after success.
                payEntity.setEb_money(String.valueOf(usable));
                payEntity.setEb_card_no(ecardNumber);
                payEntity.setPay_type("0");
                payEntity.setEb_pass_word(CryptoUtils.encrypt(ecardNumber + ecardPasswordEdit.getText().toString()));
                payEntity.setReturn_url("android");
                payEntity.setVerify_code(ecardCodeEdit.getText().toString());
                // When rememberFlag is "0" the request is not sent here; the dialog's two
                // listeners receive the prepared entity and task.
                if (rememberFlag.equals("0")) {
                    new AlertDialog.Builder(this).setMessage("是否记住该医卡通，下次使用只需输入密码和验证码").setPositiveButton("确定", new PaymentBindConfirmListener(this, payEntity, payTask)).setNegativeButton("取消", new PaymentUnbindConfirmListener(this, payEntity, payTask)).create().show();
                    return;
                }
                // A remembered card is paid directly with bind_state "0".
                payEntity.setBind_state("0");
                payTask.setRequest(payEntity);
                adduseroperate(payTask);
			} else if (otherCheckBox.isChecked() == true) {
				payByOtherMethod(NumberUtils.toFloat(totalMoney));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_choose);
	}

}
