/*
 * Shows the chronic disease detail screen: a list with an inflated header that holds an
 * advertisement banner. initViews finds the title bar and the list and adds the header. initData
 * then creates one DefaultRecommendModel with a placeholder image and a popup callback and gives
 * it to both the list adapter and the banner helper, so initViews has to run first. Task results
 * and later updates are not handled.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.ChronicDiseaseAdapter;
import com.ralrinia.drugstore.activity.cart.DefaultRecommendModel;
import com.ralrinia.drugstore.activity.dialog.ProductBuyDialog;
import com.ralrinia.drugstore.activity.list.AdvertisementView;

public class ChronicDiseaseDetailActivity extends BaseRalriniaActivity {
	private TextView titleBackText;
	private ImageView backImage;
	private ImageView moreImage;
	ListView listView;
	private View headerView;
	private ViewGroup advertisementContainer;
	private AdvertisementView adBannerHelper;
	private ChronicDiseaseAdapter detailAdapter;
	private DefaultRecommendModel adDataModel;
	ProductBuyDialog productPopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chronic_disease_detail);
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList data_backs) {
	}

	@Override
	public void initViews() {
		ViewUtils.adjustForStatusBar(findViewById(R.id.chronic_disease_detail_root));
		
		// titlebar
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		backImage = (ImageView) findViewById(R.id.titlebar_image_back);
		moreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		titleBackText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);

		listView = (ListView) findViewById(R.id.chronic_disease_detail_listview);
		// Inflated with listView as parent but not attached, then added with addHeaderView before
		// initData sets the adapter.
		headerView = LayoutInflater.from(this).inflate(R.layout.chronic_disease_detail_header, listView, false);
		advertisementContainer = (ViewGroup) headerView.findViewById(R.id.chronic_disease_detail_advertisement);

		listView.addHeaderView(headerView);
		
		ViewUtils.adjustForStatusBar(headerView);
	}

	@Override
	public void initData() {
		adDataModel = new DefaultRecommendModel();
		adDataModel.setPlaceholder(R.drawable.chronic_disease_management_special_advertising_map);
		adDataModel.setListener(new ChronicDetailPopupCallback(this));

		// The adapter and the banner read the same model instance, so data put into it reaches
		// both.
		detailAdapter = new ChronicDiseaseAdapter(this, adDataModel);
		listView.setAdapter(detailAdapter);

		adBannerHelper = new AdvertisementView(this, advertisementContainer, adDataModel);
		advertisementContainer.addView(adBannerHelper.getRootView());
	}

	@Override
	public void updateViews() {
	}

	/**
	 * The back text and the back image both return to the parent screen; the more button opens the
	 * menu window anchored to itself.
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
