/*
 * Shows the group-buying list screen: a ListView backed by GroupCartAdapter, with an inflated
 * header that carries the commodity selector, two tab buttons, the countdown label and an
 * advertisement banner. initViews wires the header views. initData then builds the adapter and an
 * AdvertisementView from a SecondaryRecommendModel that only has a placeholder image set. Tapping
 * a tab restyles both buttons, switches the countdown label and toggles the adapter's highlighted
 * flag before invalidating the list.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.GroupCartAdapter;
import com.ralrinia.drugstore.activity.cart.SecondaryRecommendModel;
import com.ralrinia.drugstore.activity.dialog.GroupBuyingPopup;
import com.ralrinia.drugstore.activity.list.AdvertisementView;

public class GrouponActivity extends BaseRalriniaActivity {
	private TextView backText; 		// 返回按钮（文本）
	private ImageView backImage; 	// 返回按钮（图标）
	
	private ListView listView;
	private GroupCartAdapter listAdapter;
	
	private LinearLayout headerLayout;
	private TextView commodityText;
	private Button todayHouseButton; 
	private Button nextNoticeButton;
	private ViewGroup advertisementLayout;
	private TextView startText;
	private TextView timeText;
	
	private SecondaryRecommendModel adModel;
	private AdvertisementView advertisementController;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupon);
	}
	
	@Override
	public void ShowAcitivityUI(ActivityDataList datalist) {
		
	}

	@Override
	public void initViews() { 
		ViewUtils.adaptStatusBar(this.findViewById(R.id.groupon_parentlayout));
		
		backText = (TextView)findViewById(R.id.titlebar_text_back); 
		backImage = (ImageView)findViewById(R.id.titlebar_image_back); 
		backText.setOnClickListener(this);
		backImage.setOnClickListener(this); 
		
		listView = (ListView)findViewById(R.id.grouponlistView);
		// Inflated with listView as parent but not attached, so it gets list layout params;
		// addHeaderView then places it above the adapter rows.
		headerLayout = (LinearLayout)LayoutInflater.from(this)
				.inflate(R.layout.groupon_header, listView, false);
		listView.addHeaderView(headerLayout);
		ViewUtils.adaptStatusBar(headerLayout);
		
		commodityText = (TextView)headerLayout.findViewById(R.id.groupon_commodity);
		todayHouseButton = (Button)headerLayout.findViewById(R.id.groupon_todayshouse);
		nextNoticeButton = (Button)headerLayout.findViewById(R.id.groupon_nextnotice);
		startText = (TextView)headerLayout.findViewById(R.id.groupon_startbtn);
		timeText = (TextView)headerLayout.findViewById(R.id.groupon_timetext);
		advertisementLayout = (ViewGroup) headerLayout.findViewById(R.id.groupon_advertisement);

		backText.setOnClickListener(this);
		backImage.setOnClickListener(this); 
		commodityText.setOnClickListener(this);
		todayHouseButton.setOnClickListener(this);
		nextNoticeButton.setOnClickListener(this);
	}
	
	/**
	 * Depends on initViews having already assigned listView and advertisementLayout; if this ran
	 * first, both would be null and the adapter and banner setup would throw.
	 */
	@Override
	public void initData() { 
		adModel = new SecondaryRecommendModel();
		adModel.setPlaceholder(R.drawable.group_purchase_advertising_map);
		listAdapter = new GroupCartAdapter(this);
		listView.setAdapter(listAdapter);
		
		// The banner controller is given the header's container and the model, and its root view
		// is added into that same container.
		advertisementController = new AdvertisementView(this, advertisementLayout, adModel);
		advertisementLayout.addView(advertisementController.getRootView());
	}
	
	@Override
	public void updateViews() { 
		listAdapter.notifyDataSetChanged();
	}
	
	/**
	 * true styles the today tab as selected (red box, white text) and the next-notice tab as
	 * unselected; false swaps the two colour sets, using the "_two" box drawables.
	 */
	private void switchTab(boolean tab) {
		if (tab) {
			todayHouseButton.setBackgroundResource(R.drawable.group_purchase_switch_box_red);
			nextNoticeButton.setBackgroundResource(R.drawable.group_purchase_switch_box_white);
			todayHouseButton.setTextColor(getResources().getColor(R.color.clr_white));
			nextNoticeButton.setTextColor(getResources().getColor(R.color.common_red));
		} else {
			todayHouseButton.setBackgroundResource(R.drawable.group_purchase_switch_box_white_two);
			nextNoticeButton.setBackgroundResource(R.drawable.group_purchase_switch_box_red_two);
			todayHouseButton.setTextColor(getResources().getColor(R.color.common_red));
			nextNoticeButton.setTextColor(getResources().getColor(R.color.clr_white));
		}
	}
	
	@Override
	public void onClick(View v) { 
		if (v == backText || v == backImage) { 
			GotoParentAcitivity();
		} else if (v == commodityText) {
			GroupBuyingPopup menu = new GroupBuyingPopup(this);
			menu.showNearView(commodityText);
		} else if (v == todayHouseButton) {
			switchTab(true);
			// 今日团购已开团，倒计时到结束；下期预告倒计时到开始
			startText.setText("距结束");
			listAdapter.setHighlighted(true);
			// Marks the current rows as no longer valid, so the list rebuilds them with the new
			// highlighted flag.
			listAdapter.notifyDataSetInvalidated();
		} else if (v == nextNoticeButton) {
			switchTab(false);
			startText.setText("距开始");
			listAdapter.setHighlighted(false);
			listAdapter.notifyDataSetInvalidated();
		}
	}
}
