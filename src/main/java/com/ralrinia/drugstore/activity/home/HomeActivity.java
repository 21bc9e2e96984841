/*
 * Drives the home tab: a list of cached recommendation groups with a header model fed by three
 * built-in ads, title-bar shortcuts, and sign-in and update prompts. bindViews finds the views,
 * and loadData builds the ProductGroupModel that the header and adapter share. ShowAcitivityUI
 * fills that model when home data arrives. A UserSignTask result in the operate field can open the
 * sign-in dialog, and the first home data after the application flag is set also starts one
 * UpdateChecker.
 */
package com.ralrinia.drugstore.activity.home;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.base.hkw.cache.MemoryCache;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.BaseTabChildView;
import com.ralrinia.drugstore.activity.adapter.HomeListAdapter;
import com.ralrinia.drugstore.activity.dialog.SignInDialog;
import com.ralrinia.drugstore.activity.list.HomeHeaderView;
import com.ralrinia.drugstore.activity.cart.ProductGroupModel;
import com.ralrinia.drugstore.activitydata.HomeActivityData;
import com.ralrinia.drugstore.page.CachedRecommendTask;
import com.ralrinia.drugstore.common.ImageLoaderManager;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.request.UserSignTask;

import entity.Recommend;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseTabChildView implements View.OnClickListener {
	private View searchView;
	private View scanView;
	private View codeView;
	private View chatView;
	private ListView listView;

	private ProductGroupModel recommendData;
	private HomeHeaderView headerView;
	private HomeListAdapter recommendAdapter;

	/**
	 * Created on the first sign-in and reused after that, so repeated sign-ins update one dialog
	 * instead of creating new ones.
	 */
	private SignInDialog loadingDialog;

	/**
	 * 签到后的弹出框
	 */
	private void showDialog(String integral) {
		if (loadingDialog == null)
			loadingDialog = new SignInDialog(getParentContext());
		loadingDialog.setIntegral(integral);
		loadingDialog.show();
	}

	private void loadAdData() {
		int[] images = { R.drawable.home_ad_1, R.drawable.home_ad_2,
				R.drawable.home_ad_3 };
		int[] values = { 45345, 103826, 49160 };
		ArrayList<Recommend> ads = new ArrayList<Recommend>();
		for (int i = 0, count = images.length; i < count; i++) {
			Recommend ad = new Recommend();
			ad.setRp_path("drawable://" + images[i]);
			ad.setRi_value(values[i] + "");
			ad.setRi_type("1");
			ads.add(ad);
		}
		recommendData.setRecommendList(ads);
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList activitydataList) {
		// A sign-in result comes in the operate field. The dialog shows only when its state is 1.
		if (activitydataList.operate != null
				&& activitydataList.operate instanceof UserSignTask) {
			UserSignTask task = (UserSignTask) activitydataList.operate;
			if (task.state == 1) {
				showDialog(task.signResult);
			}
		}
		for (BaseActivityShowData showdata : (List<BaseActivityShowData>) activitydataList.Datalist) {
			BaseActivityData activitydata = showdata.showdata;
			if (activitydata != null
					&& activitydata instanceof HomeActivityData) {
				HomeActivityData activity = (HomeActivityData) activitydata;
				CachedRecommendTask task = (CachedRecommendTask) activity.showdata;
				// The group data is replaced first and the ads rebuilt after it, then the header
				// and adapter are told to redraw from the updated model.
				recommendData.setGroupData(task.cachedRecommendList);
				loadAdData();
				headerView.bindData(null);
				recommendAdapter.notifyDataSetChanged();
				// The application-wide flag is cleared right after starting the checker, so later
				// home refreshes do not start another update check unless the flag is set again.
				if (ProjectApplication.isEnabled()) {
					new UpdateChecker(this, getParentContext()).execute(new Void[0]);
					ProjectApplication.setEnabled(false);
				}
			}
		}
	}

	@Override
	public void loadData() {
		recommendData = new ProductGroupModel();
		recommendData.setPlaceholder(R.drawable.common_default_one);
		headerView = new HomeHeaderView(getParentContext(), recommendData);
		// The header is added before setAdapter, which older ListView versions require; adding it
		// afterwards can throw there.
		listView.addHeaderView(headerView.getRootView());
		recommendAdapter = new HomeListAdapter(this.getParentContext(),
				recommendData);
		// Pauses image loading while the list scrolls and while it flings, and resumes it when
		// scrolling stops.
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoaderManager
				.getImageLoader(), true, true));
		listView.setAdapter(recommendAdapter);
	}

	@Override
	public void bindViews(View rootView) {
		ViewUtils.applyStatusBarPadding(findChildView(R.id.home_root));
		searchView = findChildView(R.id.titlebar_text_title);
		scanView = findChildView(R.id.titlebar_home_icon);
		codeView = findChildView(R.id.titlebar_home_code);
		chatView = findChildView(R.id.titlebar_menu_chat);
		listView = (ListView) findChildView(R.id.home_listview);

		searchView.setOnClickListener(this);
		scanView.setOnClickListener(this);
		codeView.setOnClickListener(this);
		chatView.setOnClickListener(this);

		// The code shortcut keeps its click listener but starts hidden.
		codeView.setVisibility(View.GONE);
	}

	@Override
	public void setListeners() {

	}

	@Override
	public void onClick(View view) {
		if (view == this.searchView) {
			gotoActivity("AKEY_Search", "0");
		}
		if (view == this.codeView) {
			ProjectApplication.showToast("二维码扫描功能，未接入");
		}
		if (view == this.chatView) {
			PasswordValidator.openChat(getParentContext());
		}
	}

	public HomeActivity(int N, List data, Activity context,
			MemoryCache cacheMemory, float density, float scaleDensity) {
		super(N, data, context, cacheMemory, density, scaleDensity);
	}

}
