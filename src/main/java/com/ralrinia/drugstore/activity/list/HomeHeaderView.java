/*
 * Builds the home page header from its layout: an advertisement area, a grid of core sections, a
 * medication-management button and a group-buying block. initViews looks up and scales the views,
 * then hides the group-buying block and its grid. initEvents creates the advertisement inside its
 * container and attaches adapters and item-click listeners to both grids. Clicks on the
 * group-buying block and on the medication button are handled in onClick.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.HomeHeaderAdapter;
import com.ralrinia.drugstore.activity.adapter.HomeHeaderCoreAdapter;
import com.ralrinia.drugstore.activity.cart.ProductGroupModel;
import com.ralrinia.drugstore.activity.cart.RecommendModel;
import com.ralrinia.drugstore.activity.view.NoScrollGridView;
import com.ralrinia.drugstore.common.UserSession;

/**
 * 首页头部模块。
 * 
 */
public class HomeHeaderView extends OrderItemBase implements View.OnClickListener {
	/**
	 * 广告模块父布局。
	 */
	private ViewGroup headerContainer;
	/**
	 * 广告。
	 */
	private AdvertisementView advertisement;
	/**
	 * 核心板块。
	 */
	private GridView coreGrid;
	/**
	 * 用药管理。
	 */
	private View medicationButton;
	/**
	 * 拼团。
	 */
	private TextView grouponTag;
	/**
	 * 拼团时间。
	 */
	private TextView grouponTime;
	/**
	 * 拼团板块。
	 */
	private View grouponItem;
	/**
	 * 拼团。
	 */
	private GridView grouponGrid;
	/**
	 * 核心板块适配器。
	 */
	private HomeHeaderCoreAdapter coreAdapter;
	/**
	 * 拼团板块适配器。
	 */
	private HomeHeaderAdapter grouponAdapter;

	public HomeHeaderView(Context context, ProductGroupModel model) {
		// The product group model becomes the base listener, which initEvents later casts to
		// RecommendModel; a model of another type would throw ClassCastException there.
		super(context, null, R.layout.main_home_header, model);
	}
	
	@Override
	public void initViews() {
		View root = findViewById(R.id.main_home_header_root);
		ViewUtils.scaleView(root);
		
		headerContainer = (ViewGroup) findViewById(R.id.home_header_advertisement);		
		
 		coreGrid = (GridView) findViewById(R.id.home_header_core_gridview);
 		
 		
 		medicationButton = findViewById(R.id.home_header_medication_management);
 		
 		grouponItem = findViewById(R.id.home_header_groupon_item);
 		grouponTag = (TextView) findViewById(R.id.home_header_groupon_tag);
 		grouponTime = (TextView) findViewById(R.id.home_header_groupon_time);
 		grouponGrid = (GridView) findViewById(R.id.home_header_groupon_gridview);
 		
 		grouponItem.setOnClickListener(this);
 		medicationButton.setOnClickListener(this);
 		
 		//隐藏拼团的界面
 		grouponItem.setVisibility(View.GONE);
 		grouponGrid.setVisibility(View.GONE);
	}

	@Override
	public void bindData(Object state) {
		// The advertisement only exists after initEvents, so calling this earlier throws
		// NullPointerException.
		advertisement.bindData(state);
	}

	@Override
	public void initEvents() {
		// 1.初始化广告。
		advertisement = new AdvertisementView(getContext(), headerContainer, (RecommendModel) listener);
		// The container passed to the advertisement does not place it; its root view is added here
		// explicitly.
		headerContainer.addView(advertisement.getRootView());
		
		// 2.初始化核心板块。	
 		coreAdapter = new HomeHeaderCoreAdapter(getContext());
 		coreGrid.setAdapter(coreAdapter);
 		coreGrid.setOnItemClickListener(new CoreGridItemClickListener(this));
 		
 		// 3.初始化拼团板块。
 		grouponAdapter = new HomeHeaderAdapter(getContext());
 		((NoScrollGridView)grouponGrid).setDrawSpiteLine(true);
 		grouponGrid.setAdapter(grouponAdapter);
 		grouponGrid.setOnItemClickListener(new GrouponItemClickListener(this));
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void onClick(View v) {
		// 跳转至拼团购物。
		if (v == grouponItem) {
			// Both checks run on every click, but the two views differ, so at most one branch
			// fires.
			gotoOtherActivity("AKEY_GouponShopping", "0");
		} 
		// 跳转至用药管理。
		if (v == medicationButton) {
			// Medication management needs a session, so a signed-out user goes to login instead.
			if(!UserSession.getInstance().isLoggedIn()){
				gotoOtherActivity("AKEY_Login", "0");
			}else{
				gotoOtherActivity("AKEY_MedicationMgr", "0");
			}
		}
	}

}
