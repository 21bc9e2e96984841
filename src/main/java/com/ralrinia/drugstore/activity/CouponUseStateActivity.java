/*
 * Shows the coupon usage rules screen from a fixed layout. initViews adjusts the root for the
 * status bar, hooks the title bar's back and more controls, and looks up four text views; no data
 * is loaded, and task results are ignored.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

public class CouponUseStateActivity extends BaseRalriniaActivity {
	private TextView titleBackText;
	private ImageView backImage;
	private ImageView moreImage;
	private TextView validityText;
	private TextView obtainText;
	private TextView giftText;
	private TextView ruleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupon_use_state);
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList data_backs) {
	}

	@Override
	public void initViews() {
		ViewUtils.adjustForStatusBar(findViewById(R.id.groupon_parentlayout));
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		backImage = (ImageView) findViewById(R.id.titlebar_image_back);
		moreImage = (ImageView) findViewById(R.id.titlebar_image_more);

		validityText = (TextView) findViewById(R.id.couput_validity);
		obtainText = (TextView) findViewById(R.id.coupon_obtain);
		giftText = (TextView) findViewById(R.id.coupon_use_gift);
		ruleText = (TextView) findViewById(R.id.coupon_use_rule);
		titleBackText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
	}

	@Override
	public void initData() {
	}

	@Override
	public void updateViews() {

	}

	/**
	 * The back text and the back image both return to the parent screen; the more button opens the
	 * menu window anchored to itself, as on the other coupon screens.
	 */
	@Override
	public void onClick(View arg0) {
		if ((arg0 == titleBackText) || (arg0 == backImage)) {
			GotoParentAcitivity();
		}
		if (arg0 == moreImage) {
			showMoreWindow(moreImage);
		}
	}
}
