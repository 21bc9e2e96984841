/*
 * Shows a pull-to-refresh grid of promotional medicines and lets the user open a buy dialog and
 * add items to the cart. A ProductListModel holds the latest promotion response, a placeholder
 * image and the item callback, and the ProductGridAdapter draws from it. Results arrive in
 * ShowAcitivityUI: page data updates the model and the footer, SKU results open the buy dialog for
 * the product stored on the task, and a successful add to cart queues a cart count request.
 * Pull-down asks the framework to redo this activity's update by key and data mark, while pull-up
 * loads one more page.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achieve2.AchieveRequest;
import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.tool.hkw.listview.PullDownView;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.ProductGridAdapter;
import com.ralrinia.drugstore.activity.cart.ProductListModel;
import com.ralrinia.drugstore.activity.dialog.ProductBuyDialog;
import com.ralrinia.drugstore.activitydata.SpecialMedicineActivityData;
import com.ralrinia.drugstore.page.PromotionProductTask;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.request.AddToCartTask;
import com.ralrinia.drugstore.request.GetCartProductsCountTask;
import com.ralrinia.drugstore.request.GetProductSkuTask;

import entity.Product;

import java.util.ArrayList;
import java.util.List;

public class SpecialMedicineActivity extends BaseRalriniaActivity implements PullDownView.OnPullDownListener {
	private TextView backText;
	private ImageView backImage;
	private ImageView	moreImage;
	PullDownView pullDownView;
	
	/**
	 * The model the grid adapter reads. ShowAcitivityUI sets its response and then notifies the
	 * adapter.
	 */
	private ProductListModel advertisingData;
	private ProductGridAdapter medicineAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_special_medicine);
	}
	@Override
	public void initViews() {
		
		ViewUtils.adaptView(findViewById(R.id.special_medicine_root));
		backText=(TextView)findViewById(R.id.titlebar_text_back);
		backImage=(ImageView)findViewById(R.id.titlebar_image_back);
		moreImage=(ImageView)findViewById(R.id.titlebar_image_more);
		backText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);

		pullDownView = (PullDownView)findViewById(R.id.special_medicine_list_pulldownview);
		pullDownView.setOnPullDownListener(this);
	}

	@Override
	public void initData() {
		advertisingData = new ProductListModel();
		advertisingData.setPlaceholder(R.drawable.special_medicine_advertising_map);
		advertisingData.setListener(new SpecialMedicineItemCallback(SpecialMedicineActivity.this));
		medicineAdapter = new ProductGridAdapter(SpecialMedicineActivity.this, advertisingData);
	}

	/**
	 * Relies on pullDownView from initViews and medicineAdapter from initData. The transparent
	 * selector hides the row highlight, and the footer stays hidden until a result shows more to
	 * load.
	 */
	@Override
	public void updateViews() {
		ListView listView = pullDownView.getListView();
		listView.setSelector(new ColorDrawable(0));
		listView.setAdapter(medicineAdapter);
		
		pullDownView.initState();
		pullDownView.hideFooter();
	}

	@Override
	public void onClick(View view) {
		if(view==backText||view==backImage)
		{
			GotoParentAcitivity();
		}
		if(view==moreImage)
		{
			showMoreWindow(view);
		}
	}
	
	// 下拉刷新：重新显示本页数据（上次获取失败时重新从服务器获取）
	@Override
	public void onRefresh() {
		// The request names this activity's class and the UpdateActivityAgain action, with the key
		// and data mark that identify the page to reload.
		AchieveRequest refreshrequest = new AchieveRequest(getClass().getName(), "UpdateActivityAgain");
		refreshrequest.putParam("ActivityKey", activitysetting.ActivityKey);
		refreshrequest.putParam("DataMark", activitysetting.ActivityDataMark);
		myApp.runAchieve(refreshrequest);
	}

	// 上拉加载更多：让页面数据多取一页
	@Override
	public void onMore() {
		UpdateActivityDataMore();
	}
	
	private ProductBuyDialog detailPopup;
	
	/**
	 * A null product is ignored. The dialog and its add-to-cart listener are made once and reused;
	 * every call shows the dialog at the bottom centre of parent and fills it from product.
	 */
	final void showDetailWindow(View parent,ArrayList sku, Product product) {
		if (product != null) {
			if (detailPopup == null) {
				detailPopup = new ProductBuyDialog(SpecialMedicineActivity.this);
				detailPopup.setListener(new SpecialMedicineAddToCartListener(SpecialMedicineActivity.this));
			}
			detailPopup.showAtLocation(parent, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);

			// pickPrice chooses between the promotion and mobile prices. The float is turned into
			// text by concatenation, so 12.5f becomes "12.5".
			float promoPrice= PriceFormatter.pickPrice(product.getPromotion_price(), product.getMobile_price());
			detailPopup.setProductInfo(product.getProduct_id(), product.getImg_src(), promoPrice+"", product.getStock_num(),product.getMax_buy_num());
			detailPopup.setSkus(sku);
		}
	}
	
	@Override
	public void ShowAcitivityUI(ActivityDataList operates) {
		if(operates.operate!=null)
		{
			if(operates.operate instanceof GetProductSkuTask)
			{
				GetProductSkuTask tag=(GetProductSkuTask)operates.operate;
				if(tag.state==1)
				{
					// The product the SKUs belong to was stored on the task as its tag.
					showDetailWindow(pullDownView,tag.skus,(Product)tag.getTag());
				}
				else if(tag.state==2)
				{
				}
			}
			
			if (operates.operate instanceof AddToCartTask) {
				AddToCartTask tag = (AddToCartTask)operates.operate;
				if (tag.state==1) {
					// Queues a new cart count request after each successful addition, before the
					// toast.
					adduseroperate(new GetCartProductsCountTask());
					ProjectApplication.showToast("加入购物车成功");
				}
				else if (tag.state==2) {
				}
			}
		}
		
		// Only SpecialMedicineActivityData entries are used; each passes its promotion result to
		// the model before the adapter is notified.
		for(BaseActivityShowData data:(List<BaseActivityShowData>)operates.Datalist)
		{
			BaseActivityData ldata=data.showdata;
			if(ldata!=null)
			{
				if(ldata instanceof SpecialMedicineActivityData)
				{
					SpecialMedicineActivityData showdata=(SpecialMedicineActivityData) ldata;
					advertisingData.setResponse(((PromotionProductTask)showdata.showdata).promotionResult);
					medicineAdapter.notifyDataSetChanged();
					int maxcount=NumberUtils.toInt(((PromotionProductTask)showdata.showdata).promotionResult.recNum);
					pullDownView.resetState();
					
					// The footer shows when some products are loaded and their count differs from
					// the record count. For example, 10 of 35 shows it and 35 of 35 hides it.
					// resetState runs first, and the two notify calls end any pending gesture.
					if (advertisingData.getProductCount()!=0&&advertisingData.getProductCount()!=maxcount) {
						pullDownView.showFooter();
					}else {
						pullDownView.hideFooter();
					}
					pullDownView.notifyRefreshed();
			    	pullDownView.notifyLoaded();
				}
			}
			
		}
	}


}
