/*
 * Shows the delivery progress of one order: the carrier logo, name and tracking number, a list of
 * tracking entries, and the order's products. Results arrive in ShowAcitivityUI, where express
 * info feeds the LogisticsAdapter and order detail fills the header and builds the product rows
 * once. Only the first product row is visible at first. The show-more text toggles the rest, using
 * the expanded flag and the orderProducts list kept from the order detail.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.LogisticsAdapter;
import com.ralrinia.drugstore.activity.list.ProductItemHolder;
import com.ralrinia.drugstore.activitydata.ExpressInfoActivityData;
import com.ralrinia.drugstore.activitydata.OrderDetailActivityData;
import com.ralrinia.drugstore.page.ExpressInfoTask;
import com.ralrinia.drugstore.page.OrderDetailPage;

import entity.Order;

import java.util.ArrayList;
import java.util.List;

public class LogisticsStateActivity extends BaseRalriniaActivity {
	
	private ListView logisticsList;// 物流列表 list
	private LogisticsAdapter adapter;// 物流信息适配器 adapter
	private ImageView logoImage;// logo图标 image
	private TextView companyNameText;// 物流公司名称 text
	private TextView trackingNumberText;// 运单号码 text
	private TextView stateText;// 物流状态 text
	private LinearLayout productLayout;// 商品布局 layout
	private TextView showMoreText;// 展开/隐藏 text
	private TextView infoText;// 配送距离/配送人 text
	private ArrayList orderProducts;// 商品加合 list
	private Order order;// 订单实体 order

	/**
	 * False while only the first product row is shown; each tap on showMoreText flips it.
	 */
	private boolean expanded = false;// 展开标记 boolean

	// 文字-返回标题
	private TextView backTitleText;
	// 图片-返回标题
	private ImageView backImage;
	// 图片-更多
	private ImageView moreImage;

	private void updateInfoVisibility(int logisticsState) {
		// 仅在该状态下显示配送信息
		if (logisticsState == 196626) {
			infoText.setVisibility(View.VISIBLE);
		} else {
			infoText.setVisibility(View.GONE);
		}
	}

	private void setLogoByCompany(ImageView iv, String companyName) {
		// Matches exact names only; an unlisted carrier leaves whatever image the view already
		// had.
		if (companyName.equals("EMS"))
			iv.setImageResource(R.drawable.logistics_five);
		if (companyName.equals("圆通快递"))
			iv.setImageResource(R.drawable.logistics_three);
		if (companyName.equals("申通快递"))
			iv.setImageResource(R.drawable.logistics_one);
		if (companyName.equals("顺丰快递"))
			iv.setImageResource(R.drawable.logistics_four);
		if (companyName.equals("天天快递"))
			iv.setImageResource(R.drawable.logistics_two);
	}

	private void fillProductItems(ArrayList prodList) {
		// Rows are built only once. If the layout already has children, later order-detail results
		// keep the existing rows.
		if (productLayout.getChildCount() != 0) {
			return;
		}
		
		int size = prodList.size();
		
		if(size == 0)
			return;
		
		showMoreText.setText("展开所有商品");
		showMoreText.setVisibility(View.VISIBLE);
		
		// With a single product there is nothing to expand, so the toggle text is hidden again.
		if(size == 1){
			showMoreText.setVisibility(View.GONE);
		}
		
		ProductItemHolder[] childViews = new ProductItemHolder[size];
		
		// Example: three products add three rows in order. Rows 1 and 2 are hidden and row 0 stays
		// visible, so child index i matches product i for the toggle in onClick.
		for (int i = 0; i < size; i++) {
			childViews[i] = new ProductItemHolder(this, productLayout, null);
			productLayout.addView(childViews[i].getRootView());
			// Uses the order that ShowAcitivityUI set just before this call.
			childViews[i].setOrderNo(order.getOrder_no());
			childViews[i].bindData(prodList.get(i));
			if (i > 0)
				productLayout.getChildAt(i).setVisibility(View.GONE);
		}

		ViewUtils.adjustLayout(productLayout);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logistics_details_list);
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList res) {
		//通过for循环来获取操作
		for (BaseActivityShowData item : (List<BaseActivityShowData>) res.Datalist) {
			BaseActivityData page = item.showdata;
			if (page != null){
				if (page instanceof ExpressInfoActivityData) { 
					//物流信息
					ExpressInfoTask pageDate = (ExpressInfoTask) ((ExpressInfoActivityData) page).showdata;
					ArrayList itemsList = pageDate.expressInfo.expressList;
					adapter.setItems(itemsList);
					adapter.notifyDataSetChanged();
					// 物流查询的返回码，196626 为暂无物流信息
					updateInfoVisibility(pageDate.expressInfo.code);
				}
				if (page instanceof OrderDetailActivityData) { 
					//订单详情
					OrderDetailActivityData activityPage= (OrderDetailActivityData)page;
					// Keeps the order so fillProductItems can tag each row with its order number.
					order = ((OrderDetailPage) activityPage.showdata).orderDetail.order;
					companyNameText.setText(order.getExpress_company());
					trackingNumberText.setText("运单编号：" + order.getExpress_number());
					setLogoByCompany(logoImage, order.getExpress_company());
					
					// Kept in a field because the show-more handler loops over its size.
					orderProducts = ((OrderDetailPage) activityPage.showdata).orderDetail.orderItems;

					fillProductItems(orderProducts);
				}
			}
		}
	}

	@Override
	public void initViews() {
		// 调整窗口比例
		ViewUtils.adjustLayout(findViewById(R.id.logictics_root));

		logisticsList = (ListView) findViewById(R.id.logistics_list);
		// 文字-返回标题
		backTitleText = (TextView) findViewById(R.id.titlebar_text_back);
		// 图片-返回标题
		backImage = (ImageView) findViewById(R.id.titlebar_image_back);
		// 图片-更多
		moreImage = (ImageView) findViewById(R.id.titlebar_image_more);

		backTitleText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		//物流公司的Logo
		logoImage = (ImageView) findViewById(R.id.logistics_logo);
		//物流公司
		companyNameText = (TextView) findViewById(R.id.logistics_name);
		//运单编号
		trackingNumberText = (TextView) findViewById(R.id.logistics_number);
		//物流状态
		stateText = (TextView) findViewById(R.id.logistics_state);
		//商品展开布局
		productLayout = (LinearLayout) findViewById(R.id.logistics_product_item);
		//配送距离/配送人
		infoText = (TextView) findViewById(R.id.logistics_text_info);
		//展开/隐藏
		showMoreText = (TextView) findViewById(R.id.logistics_show_more);
		//展开/隐藏
		showMoreText.setOnClickListener(this);
		
		//物流状态-隐藏
		stateText.setVisibility(View.GONE);
		//物流列表-取消焦点
		logisticsList.setFocusable(false);
	}

	@Override
	public void initData() {
		//物流列表-适配器
		adapter = new LogisticsAdapter(this);
		//为物流列表 设置适配器
		logisticsList.setAdapter(adapter);
		//为物流列表 设置透明的选择器
		logisticsList.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void updateViews() {}

	@Override
	public void onClick(View v) {
		//跳转父窗体
		if (v == backTitleText || v == backImage){
			this.GotoParentAcitivity();
		}
		//弹出框
		if (v == moreImage)
			showMoreWindow(moreImage);
		// The loops start at 1 because row 0 always stays visible. The label switches between the
		// expand and hide texts to match the new state.
		if (v == showMoreText){
			if (expanded) {
				expanded = false;
				for (int i = 1; i < orderProducts.size(); i++) {
					productLayout.getChildAt(i).setVisibility(View.GONE);
				}
				showMoreText.setText("展开所有商品");
			} else {
				expanded = true;
				for (int i = 1; i < orderProducts.size(); i++) {
					productLayout.getChildAt(i).setVisibility(View.VISIBLE);
				}
				showMoreText.setText("隐藏商品");
			}

		}
	}

}
