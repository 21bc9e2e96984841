/*
 * Shows the coupon exchange screen: the user's integral score, a list of conversion rules, and a
 * field for activating a coupon code. Tapping activate builds an ActivateCouponTask from the typed
 * code and passes it to adduseroperate, and results come back in ShowAcitivityUI. There, user shop
 * data is stored in userInfo and shows the score, and rule data loads the rules; both push the
 * user's integral into the rule adapter. Either kind of data may arrive first, so the rules branch
 * reuses the stored userInfo when it exists.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activitydata.UserShopInfoActivityData;
import com.ralrinia.drugstore.activitydata.ConvertIntergralRuleActivityData;
import com.ralrinia.drugstore.page.ConvertIntegralRulePage;
import com.ralrinia.drugstore.page.UserShopTask;
import com.ralrinia.drugstore.activity.adapter.ConvertRuleAdapter;
import com.ralrinia.drugstore.common.TextStyles;
import com.ralrinia.drugstore.request.ActivateCouponTask;
import com.ralrinia.drugstore.request.ConvertIntegralTask;

import drugstore.protocal.user.QueryUserShopResponse;
import drugstore.protocal.user.entity.ActivateCouponEntity;

import java.util.ArrayList;
import java.util.List;

public class CouponExchangeActivity extends BaseRalriniaActivity {
	private TextView titleBackText;
	private ImageView backImage;
	private ImageView moreImage;
	private Button activateButton;
	private ListView couponListView;
	private ConvertRuleAdapter ruleAdapter;
	private TextView useIntroduceText;
	private TextView scoreText;
	/**
	 * Kept between callbacks so that the rules branch can apply the integral from shop data that
	 * arrived earlier.
	 */
	private QueryUserShopResponse userInfo;

	private EditText couponCodeEdit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_center_coupon_no);

	}

	@Override
	public void ShowAcitivityUI(ActivityDataList data_backs) {
		// state 1 shows a success toast. Any other code is ignored without feedback.
		if (data_backs.operate != null) {
			if (data_backs.operate instanceof ActivateCouponTask) {
				ActivateCouponTask task = (ActivateCouponTask) data_backs.operate;
				if (task.state == 1) {
					ProjectApplication.showToast("激活成功");
				} else {

				}
			}
			if (data_backs.operate instanceof ConvertIntegralTask) {
				ConvertIntegralTask task = (ConvertIntegralTask) data_backs.operate;
				if (task.state == 1) {
					ProjectApplication.showToast("优惠券兑换成功");
				} else {

				}
			}
		}
		for (BaseActivityShowData show : (List<BaseActivityShowData>) data_backs.Datalist) {
			BaseActivityData baseActivityData = show.showdata;
			if (baseActivityData != null) {
				
				if (baseActivityData instanceof UserShopInfoActivityData) {
					UserShopInfoActivityData task = (UserShopInfoActivityData) baseActivityData;
					// The showdata must be a UserShopTask, or this cast throws.
					UserShopTask usertask = (UserShopTask) task.showdata;
					userInfo = usertask.userShop;
					String score = userInfo.shop.getUser_integral();
					// A null or empty integral is shown as "0", so "" becomes "0", while "120" is
					// shown unchanged.
					if (score == null || score.equals("")) {
						score = "0";
					}
					scoreText.setText(score);
					ruleAdapter.setUserIntegral(userInfo.shop.getUser_integral());
					ruleAdapter.notifyDataSetChanged();
				}
				if (baseActivityData instanceof ConvertIntergralRuleActivityData) {
					ConvertIntergralRuleActivityData task = (ConvertIntergralRuleActivityData) baseActivityData;
					ConvertIntegralRulePage page = (ConvertIntegralRulePage) task.showdata;
					// The page's rule list replaces whatever rules the adapter held.
					ArrayList rules = page.convertRule.rules;
					ruleAdapter.setRules(rules);
					// Relies on userInfo set by an UserShopInfoActivityData item, either earlier in this
					// list or in a previous callback; without one, the integral is set when that
					// item arrives. It passes the raw integral, not the "0"-defaulted value shown above.
					if (userInfo != null) {
						ruleAdapter.setUserIntegral(userInfo.shop.getUser_integral());
					}
					ruleAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void initViews() {
		ViewUtils.adjustForStatusBar(findViewById(R.id.my_center_coupon_no));
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		backImage = (ImageView) findViewById(R.id.titlebar_image_back);
		moreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		titleBackText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		useIntroduceText = (TextView) findViewById(R.id.conpon_useintroduce);
		useIntroduceText.setOnClickListener(this);

		couponListView = (ListView) findViewById(R.id.my_centercoupon_no_list);
		couponCodeEdit = (EditText) findViewById(R.id.coupon_aailable_code_edit);
		activateButton = (Button) findViewById(R.id.activate_btn);
		activateButton.setOnClickListener(this);
		scoreText = (TextView) findViewById(R.id.score);
		TextStyles.underline(useIntroduceText);
	}

	@Override
	public void initData() {
		// The adapter must exist before any result arrives, because both data branches write to
		// it.
		ruleAdapter = new ConvertRuleAdapter(this);
		couponListView.setAdapter(ruleAdapter);
	}

	@Override
	public void updateViews() {
	}

	@Override
	public void onClick(View arg0) {
		if ((arg0 == titleBackText) || (arg0 == backImage)) {
			GotoParentAcitivity();
		}
		if (arg0 == moreImage) {
			showMoreWindow(moreImage);
		}
		if (arg0 == activateButton) {
			String couponCode = couponCodeEdit.getText().toString();
			// Only the exact empty string is rejected with a toast saying the code cannot be
			// empty; the text is not trimmed, so a code made of spaces is sent as typed.
			if (!couponCode.equals("")) {
				ActivateCouponTask task = new ActivateCouponTask();
				ActivateCouponEntity request = new ActivateCouponEntity();
				request.setCoupon_no(couponCode);
				task.setRequest(request);
				adduseroperate(task);
			} else {
				ProjectApplication.showToast("优惠券代码不能为空");
			}
		}
		if (arg0 == useIntroduceText) {
			// Opens the usage rules screen with the value "0".
			GotoOtherActivity("AKEY_CouponUseState", "0");
		}
	}

}
