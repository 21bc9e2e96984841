/*
 * Lists the user's coupons in a pull-down list with two tabs, usable and not usable. The tab comes
 * from the screen's data mark, which updateViews reads to style the two buttons. Tapping a tab or
 * pulling to refresh reopens this screen through GotoOtherActivity with the matching mark, while
 * loading more calls UpdateActivityDataMore. Coupon results arrive in ShowAcitivityUI, which swaps
 * in the new list and ends the pull-down loading states.
 */
package com.ralrinia.drugstore.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.utils.ViewUtils;
import com.tool.hkw.listview.PullDownView;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.UserCouponAdapter;
import com.ralrinia.drugstore.activitydata.UserCouponActivityData;
import com.ralrinia.drugstore.page.UserCouponPage;
import com.ralrinia.drugstore.common.TextStyles;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CouponMineActivity extends BaseRalriniaActivity implements PullDownView.OnPullDownListener {
	private PullDownView pullDownView;
	private Button usableCouponButton;
	private Button notUsableCouponButton;
	private TextView titleBackText;
	private ImageView backImage;
	private ImageView moreImage;
	private ListView couponListView;
	private UserCouponAdapter couponAdapter;
	private TextView useIntroduceText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_center_coupon_available);
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList data_backs) {

		for (BaseActivityShowData show : (List<BaseActivityShowData>) data_backs.Datalist) {
			BaseActivityData baseActivityData = show.showdata;
			if (baseActivityData != null) {
				if (baseActivityData instanceof UserCouponActivityData) {
					UserCouponActivityData task = (UserCouponActivityData) baseActivityData;
					UserCouponPage couponPage = (UserCouponPage) task.showdata;
					// Each UserCouponActivityData item replaces the adapter's coupons with its own
					// list.
					ArrayList coupons = couponPage.coupons.coupons;
					couponAdapter.setCoupons(coupons);
					couponAdapter.notifyDataSetChanged();
					// Every loading indicator is cleared after each coupon item. The footer shows
					// only when the list has coupons, so an empty result hides the load-more
					// footer.
					pullDownView.finishLoading();
					if (couponAdapter.getCount() == 0) {// 修改底部刷新
						pullDownView.hideFooter();
					} else {
						pullDownView.showFooter();
					}
					pullDownView.finishRefresh();
					pullDownView.finishLoadMore();
				}
			}
		}
	}

	@Override
	public void initViews() {
		ViewUtils.adjustForStatusBar(findViewById(R.id.coupon_mine_root));
		pullDownView = (PullDownView) findViewById(R.id.my_coupon_acailable_list);
		pullDownView.setOnPullDownListener(this);
		usableCouponButton = (Button) findViewById(R.id.usable_coupon_available);
		notUsableCouponButton = (Button) findViewById(R.id.notusable_coupon_available);
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		backImage = (ImageView) findViewById(R.id.titlebar_image_back);
		moreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		useIntroduceText = (TextView) findViewById(R.id.conpon_useintroduce);
		// setFlags replaces every paint flag with the underline flag alone instead of adding to
		// the existing flags. The underline call below runs after it.
		useIntroduceText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		useIntroduceText.setOnClickListener(this);
		usableCouponButton.setOnClickListener(this);
		notUsableCouponButton.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		titleBackText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		TextStyles.underline(useIntroduceText);
	}

	@Override
	public void initData() {
		// The adapter goes on the ListView owned by pullDownView. The footer starts hidden, and
		// ShowAcitivityUI shows it once coupons arrive.
		couponListView = pullDownView.getListView();
		couponAdapter = new UserCouponAdapter(this);
		couponListView.setAdapter(couponAdapter);
		pullDownView.prepare();
		pullDownView.hideFooter();
	}

	@Override
	public void updateViews() {
		// 按数据标记("0"可用、"1"不可用)显示选中的标签
		boolean usable = !"1".equals(activitysetting.getDataMarkValue());
		// Any mark other than "1", null included, counts as the usable tab, because equals is
		// called on the literal "1" and returns false for null.
		usableCouponButton.setTextColor(getResources().getColor(
				usable ? R.color.clr_white : R.color.common_red));
		notUsableCouponButton.setTextColor(getResources().getColor(
				usable ? R.color.common_red : R.color.clr_white));
		usableCouponButton.setBackgroundResource(usable ? R.drawable.my_center_coupon_switch_red_three
				: R.drawable.my_center_coupon_switch_red_one);
		notUsableCouponButton.setBackgroundResource(usable ? R.drawable.my_center_coupon_switch_gray_one_
				: R.drawable.my_center_coupon_switch_red_four);
	}

	/**
	 * 下拉刷新：按当前标签重新打开本界面
	 */
	@Override
	public void onRefresh() {
		// The raw mark is passed on here, even when it is null, whereas updateViews treats null as
		// the usable tab.
		GotoOtherActivity("AKEY_CouponMine", activitysetting.getDataMarkValue());
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onMore() {
		UpdateActivityDataMore();
	}

	@Override
	public void onClick(View v) {
		// Both tab branches restyle the buttons right away, with the same colours and backgrounds
		// that updateViews picks for marks "0" and "1", so the selection shows as soon as the tab
		// is tapped.
		if (v == usableCouponButton) {
			GotoOtherActivity("AKEY_CouponMine", "0");
			usableCouponButton.setTextColor(getResources().getColor(
					R.color.clr_white));
			notUsableCouponButton.setTextColor(getResources().getColor(
					R.color.common_red));
			usableCouponButton
					.setBackgroundResource(R.drawable.my_center_coupon_switch_red_three);
			notUsableCouponButton
					.setBackgroundResource(R.drawable.my_center_coupon_switch_gray_one_);
		}
		if (v == notUsableCouponButton) {
			GotoOtherActivity("AKEY_CouponMine", "1");
			usableCouponButton.setTextColor(getResources().getColor(
					R.color.common_red));
			notUsableCouponButton.setTextColor(getResources().getColor(
					R.color.clr_white));
			usableCouponButton
					.setBackgroundResource(R.drawable.my_center_coupon_switch_red_one);
			notUsableCouponButton
					.setBackgroundResource(R.drawable.my_center_coupon_switch_red_four);
		}
		if ((v == titleBackText) || (v == backImage)) {
			GotoParentAcitivity();
		}
		if (v == moreImage) {
			showMoreWindow(moreImage);
		}
		// Opens the usage rules screen with "0", the same value that the coupon exchange screen
		// passes.
		if (v == useIntroduceText) {
			GotoOtherActivity("AKEY_CouponUseState", "0");
		}

	}

}
