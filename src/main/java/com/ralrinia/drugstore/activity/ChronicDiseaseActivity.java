/*
 * Shows a chronic disease landing screen: a list whose header holds a grid of disease category
 * buttons and an advertisement banner, and whose rows come from a SubjectGroupAdapter filled with
 * four fixed categories. initViews finds the views and builds the header, initData creates the
 * CartResultHolder that the adapter and the banner both read, and updateViews loads the
 * categories; initData uses listView and advertisementContainer, so initViews has to run first.
 * Tapping a category button opens a product search on that button's label. ShowAcitivityUI handles
 * results: a SKU lookup opens a buy dialog, a cart addition requests the cart count, and recommend
 * data refills the shared model.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.ArrowListAdapter;
import com.ralrinia.drugstore.activity.adapter.SubjectGroupAdapter;
import com.ralrinia.drugstore.activity.adapter.SubjectItem;
import com.ralrinia.drugstore.activity.cart.CartResultHolder;
import com.ralrinia.drugstore.activity.dialog.ProductBuyDialog;
import com.ralrinia.drugstore.activity.list.AdvertisementView;
import com.ralrinia.drugstore.activitydata.ChronicDiseaseActivityData;
import com.ralrinia.drugstore.page.DefaultRecommendTask;
import com.ralrinia.drugstore.common.ImageLoaderManager;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.SearchParams;
import com.ralrinia.drugstore.request.AddToCartTask;
import com.ralrinia.drugstore.request.GetCartProductsCountTask;
import com.ralrinia.drugstore.request.GetProductSkuTask;

import entity.Recommend;

import java.util.ArrayList;
import java.util.List;

public class ChronicDiseaseActivity extends BaseRalriniaActivity {
	private TextView titleBackText;
	private ImageView backImage;
	private ImageView moreImage;
	ImageView gotoTopImage;
	ListView listView;
	private View headerView;
	/**
	 * Every category button below is found in the inflated header, not in the activity layout, and
	 * a click on any of them goes to openProductList.
	 */
	private Button skinButton;//皮肤
	private Button cardiovascularButton;//心血管
	private Button respiratoryButton;//呼吸系统
	private Button digestiveButton;//消化系统
	private Button uropoieticButton;//泌尿
	private Button immuneButton;//免疫
	private Button neurologyButton;//神经
	private Button sleepDisorderButton;//睡眠障碍
	private Button nervePainButton;//神经疼痛
	private Button parkinsonButton;//帕金森
	private Button nerveInjuryButton;//神经损伤
	private Button dementiaButton;//痴呆
	private Button hepatobiliaryButton;//肝胆
	private Button hepatitisBButton;//乙型肝炎
	private Button cirrhosisButton;//肝硬化
	private Button fattyLiverButton;//脂肪肝
	private Button gallstonesButton;//胆结石
	private Button biliaryTractButton;//胆道
	private Button oncologyButton;//肿瘤
	private Button lungCancerButton;//肺癌
	private Button esophagealCancerButton;//食道癌
	private Button liverCancerButton;//肝癌
	private Button breastCancerButton;//乳腺癌
	private Button leukemiaButton;//白血病
	private Button enhanceImmunityButton;//提高免疫
	private ViewGroup advertisementContainer;
	private AdvertisementView adBannerHelper;
	private SubjectGroupAdapter chronicAdapter;
	/**
	 * This one model is shared by chronicAdapter, adBannerHelper and the recommend callback; it is
	 * created in initData and is null before that.
	 */
	private CartResultHolder adDataModel;
	/**
	 * Created on the first product popup and reused after that, so its add-to-cart listener is set
	 * only once.
	 */
	private ProductBuyDialog productPopup;
	PauseOnScrollListener imageOptions ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chronic_disease);
		
	}
	
	/**
	 * Turns a tapped category button into a product search: the button's visible label becomes the
	 * search word, the timestamp is refreshed, and the parameters go as JSON to the screen keyed
	 * AKEY_ProductList. Views that are not Buttons are ignored.
	 */
	private void openProductList(View view) {
		if (view instanceof Button) {
			SearchParams param = new SearchParams();
			param.setSearchWord(((Button) view).getText().toString());
			param.refreshTimestamp();
			GotoOtherActivity("AKEY_ProductList", param.toJson());
		}
	}

	/**
	 * Opens the buy dialog at the bottom centre of the window for a product and its SKU list; a
	 * null product does nothing. The dialog is shown first and is then filled with id, image,
	 * price, stock and purchase limit, and last with the SKUs.
	 */
	final void showProductPopup(View view, ArrayList skus, Recommend product) {
		if (product != null) {
			if (productPopup == null) {
				productPopup = new ProductBuyDialog(this);
				productPopup.setListener(new ChronicAddToCartCallback(this));
			}

			productPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			// pickPrice reduces the promotion and mobile prices to one float, which is turned into
			// text by string concatenation: 12.5f becomes "12.5" and 12f becomes "12.0".
			float price = PriceFormatter.pickPrice(
					product.getPromotion_price(),
					product.getMobile_price());
			productPopup.setProductInfo(product.getProduct_id(),
					product.getImg_src(),
					price + "",
					product.getStock_num(),
					product.getMax_buy_num());
			productPopup.setSkus(skus);
		}
	}

	/**
	 * Builds three banner entries from local drawables. drawables and hrefs are parallel arrays
	 * read at the same index, and the loop bound comes from drawables alone, so hrefs must hold at
	 * least as many entries or the loop throws ArrayIndexOutOfBoundsException.
	 */
	private void loadAdvertisements() {
		int[] drawables = { R.drawable.home_ad_1, R.drawable.home_ad_2, R.drawable.home_ad_3 };
		int[] hrefs = { 45345, 103826, 49160 };
		ArrayList<Recommend> advertisments = new ArrayList<Recommend>();
		int limit = drawables.length;
		for (int i = 0; i < limit; i++) {
			Recommend rcm = new Recommend();
			rcm.setRp_path("drawable://" + drawables[i]);
			// Each number is stored as a decimal string, so 45345 becomes "45345"; every entry
			// gets the type string "1".
			rcm.setRi_value(hrefs[i] + "");
			rcm.setRi_type("1");
			advertisments.add(rcm);
		}
		// The list goes into the shared model, so the adapter and the banner read these entries
		// too.
		adDataModel.setRecommendList(advertisments);
	}
	
	/**
	 * Handles a result in two passes: first the finished operation, if there is one, then every
	 * show item in Datalist. Only state 1 counts as success, and any other state gets no feedback.
	 */
	@Override
	public void ShowAcitivityUI(ActivityDataList data_backs) {
		if (data_backs.operate != null) {
			if (data_backs.operate instanceof GetProductSkuTask) {
				GetProductSkuTask task = (GetProductSkuTask) data_backs.operate;
				if (task.state == 1) {
					// The SKU task carries its product as its tag, which must be a Recommend or
					// the cast throws; a null tag makes showProductPopup do nothing. The dialog is
					// anchored to the list view.
					showProductPopup(listView, task.skus, (Recommend) task.getTag());
				} else {

				}
			}
			if (data_backs.operate instanceof AddToCartTask) {
				AddToCartTask task = (AddToCartTask) data_backs.operate;
				if (task.state == 1) {
					// After a successful add, a new GetCartProductsCountTask goes to
					// adduseroperate and a toast reports that the item was added to the cart.
					GetCartProductsCountTask cartNumberTask = new GetCartProductsCountTask();
					adduseroperate(cartNumberTask);
					ProjectApplication.showToast("加入购物车成功");
				} else {

				}
			}
		}
		// Datalist is cast unchecked, so an element that is not a BaseActivityShowData throws
		// ClassCastException here. Items whose showdata is null or of another type are skipped.
		for (BaseActivityShowData show : (List<BaseActivityShowData>) data_backs.Datalist) {
			BaseActivityData baseActivityData = show.showdata;
			if (baseActivityData != null) {
				if (baseActivityData instanceof ChronicDiseaseActivityData) {
					ChronicDiseaseActivityData task = (ChronicDiseaseActivityData) baseActivityData;
					// The showdata of ChronicDiseaseActivityData must be a DefaultRecommendTask, or this
					// cast throws. The model is filled before refreshAdBanner and
					// updateListVisibility, which both read it.
					adDataModel.setResponse(((DefaultRecommendTask) task.showdata).defaultRecommendList);
					// Runs only after the response is stored: the local banner entries are set,
					// the banner is rebound, and list visibility is recomputed from the updated
					// model.
					loadAdvertisements();
					refreshAdBanner();
					updateListVisibility();
				}
			}
		}
	}

	/**
	 * Finds the title bar, the go-to-top button and the list, then inflates the header and wires
	 * each of its category buttons to onClick. The header is inflated with listView as parent but
	 * not attached, so it takes the list's layout params, and is then added with addHeaderView; on
	 * Android releases before 4.4 addHeaderView must come before setAdapter, which initData calls.
	 */
	@Override
	public void initViews() {
		ViewUtils.adjustForStatusBar(findViewById(R.id.chronic_disease_root));
		// titlebar
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		backImage = (ImageView) findViewById(R.id.titlebar_image_back);
		moreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		titleBackText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		
		gotoTopImage = (ImageView) findViewById(R.id.chronic_disease_gototop);
		gotoTopImage.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.chronic_disease_listview);
		headerView = LayoutInflater.from(this).inflate(R.layout.chronic_disease_list_header, listView, false);
		skinButton = (Button) headerView.findViewById(R.id.chronic_disease_skin);
		cardiovascularButton = (Button) headerView.findViewById(R.id.chronic_disease_cardiovascular);
		respiratoryButton = (Button) headerView.findViewById(R.id.chronic_disease_respiratory);
		digestiveButton = (Button) headerView.findViewById(R.id.chronic_disease_digestive);
		uropoieticButton = (Button) headerView.findViewById(R.id.chronic_disease_uropoietic);
		immuneButton = (Button) headerView.findViewById(R.id.chronic_disease_immune);
		skinButton.setOnClickListener(this);
		cardiovascularButton.setOnClickListener(this);
		respiratoryButton.setOnClickListener(this);
		digestiveButton.setOnClickListener(this);
		uropoieticButton.setOnClickListener(this);
		immuneButton.setOnClickListener(this);
		
		neurologyButton = (Button) headerView.findViewById(R.id.chronic_disease_neurology);
		sleepDisorderButton = (Button) headerView.findViewById(R.id.chronic_disease_sleep_disorder);
		nervePainButton = (Button) headerView.findViewById(R.id.chronic_disease_nerve_pain);
		parkinsonButton = (Button) headerView.findViewById(R.id.chronic_disease_parkinson);
		nerveInjuryButton = (Button) headerView.findViewById(R.id.chronic_disease_nerve_injury);
		dementiaButton = (Button) headerView.findViewById(R.id.chronic_disease_dementia);
		neurologyButton.setOnClickListener(this);
		sleepDisorderButton.setOnClickListener(this);
		nervePainButton.setOnClickListener(this);
		parkinsonButton.setOnClickListener(this);
		nerveInjuryButton.setOnClickListener(this);
		dementiaButton.setOnClickListener(this);
		
		hepatobiliaryButton = (Button) headerView.findViewById(R.id.chronic_disease_hepatobiliary);
		hepatitisBButton = (Button) headerView.findViewById(R.id.chronic_disease_hepatitis_b);
		cirrhosisButton = (Button) headerView.findViewById(R.id.chronic_disease_cirrhosis);
		fattyLiverButton = (Button) headerView.findViewById(R.id.chronic_disease_fatty_liver);
		gallstonesButton = (Button) headerView.findViewById(R.id.chronic_disease_gallstones);
		biliaryTractButton = (Button) headerView.findViewById(R.id.chronic_disease_biliary_tract);
		hepatobiliaryButton.setOnClickListener(this);
		hepatitisBButton.setOnClickListener(this);
		cirrhosisButton.setOnClickListener(this);
		fattyLiverButton.setOnClickListener(this);
		gallstonesButton.setOnClickListener(this);
		biliaryTractButton.setOnClickListener(this);
		
		oncologyButton = (Button) headerView.findViewById(R.id.chronic_disease_oncology);
		lungCancerButton = (Button) headerView.findViewById(R.id.chronic_disease_lung_cancer);
		esophagealCancerButton = (Button) headerView.findViewById(R.id.chronic_disease_esophageal_cancer);
		liverCancerButton = (Button) headerView.findViewById(R.id.chronic_disease_liver_cancer);
		breastCancerButton = (Button) headerView.findViewById(R.id.chronic_disease_breast_cancer);
		leukemiaButton = (Button) headerView.findViewById(R.id.chronic_disease_leukemia);
		enhanceImmunityButton = (Button) headerView.findViewById(R.id.chronic_disease_enhance_immunity);
		oncologyButton.setOnClickListener(this);
		lungCancerButton.setOnClickListener(this);
		esophagealCancerButton.setOnClickListener(this);
		liverCancerButton.setOnClickListener(this);
		breastCancerButton.setOnClickListener(this);
		leukemiaButton.setOnClickListener(this);
		enhanceImmunityButton.setOnClickListener(this);

		// The banner container sits inside the header; initData puts the banner view into it.
		advertisementContainer = (ViewGroup) headerView.findViewById(R.id.chronic_disease_advertisement);

		listView.addHeaderView(headerView);
		ViewUtils.adjustForStatusBar(headerView);		
	}

	/**
	 * Creates the shared model with its placeholder image and recommend callback, and hands that
	 * same instance to the list adapter and the banner helper, so a change made through one is
	 * seen by both.
	 */
	@Override
	public void initData() {
		adDataModel = new CartResultHolder();
		adDataModel.setPlaceholder(R.drawable.chronic_disease_management_advertising_map);
		adDataModel.setListener(new ChronicRecommendCallback(this));

		// chronicAdapter is declared as SubjectGroupAdapter, so ArrowListAdapter has to be one.
		chronicAdapter = new ArrowListAdapter(this, adDataModel);
		// Universal Image Loader's scroll listener, built with pausing turned on both while
		// scrolling and while flinging.
		imageOptions = new PauseOnScrollListener(ImageLoaderManager
				.getImageLoader(), true, true);
		listView.setAdapter(chronicAdapter);
		adBannerHelper = new AdvertisementView(this, advertisementContainer, adDataModel);
		// The banner's root view goes inside the header container, so the banner scrolls with the
		// list.
		advertisementContainer.addView(adBannerHelper.getRootView());
	}

	/**
	 * Hides the go-to-top button, installs the scroll listener, loads the fixed categories, and
	 * then recomputes visibility, which keeps the list hidden until the model has recommends.
	 */
	@Override
	public void updateViews() {
		gotoTopImage.setVisibility(View.GONE);
		listView.setOnScrollListener(new ChronicScrollListener(this));
		
		chronicAdapter.setGroups(createCategories());
		chronicAdapter.notifyDataSetChanged();
		updateListVisibility();
	}

	
	/**
	 * Returns four fixed subject groups, each with a title, string codes, a colour and a null last
	 * argument. Color.parseColor reads the #AARRGGBB form, so every colour here has alpha FF and
	 * is fully opaque. The result is a raw ArrayList.
	 */
	protected ArrayList createCategories() {
		ArrayList<SubjectItem> groups = new ArrayList<SubjectItem>();
		int clr = Color.parseColor("#FF0090FF");
		groups.add(new SubjectItem("风湿骨科", "502", "1", "0", 0, clr, null));
		clr = Color.parseColor("#FFf58933");
		groups.add(new SubjectItem("皮肤病科", "503", "1", "7", 0, clr, null));
		clr = Color.parseColor("#FFE50A06");
		groups.add(new SubjectItem("肿瘤科", "504","1","8", 0, clr, null));
		clr = Color.parseColor("#FF08a008");
		groups.add(new SubjectItem("肝胆科", "505","1","9", 0, clr, null));
		return groups;
	}
	
	/**
	 * Passes null to bindData; the banner helper already holds adDataModel from initData.
	 */
	protected void refreshAdBanner() {
		adBannerHelper.bindData(null);
	}

	/**
	 * Shows the list and refreshes the adapter only when the shared model has recommends;
	 * otherwise the list is INVISIBLE, which keeps its space in the layout, unlike GONE. Called
	 * from updateViews and again after recommend data arrives.
	 */
	protected void updateListVisibility() {
		if (adDataModel.hasRecommends()) {
			listView.setVisibility(View.VISIBLE);
			chronicAdapter.notifyDataSetChanged();
		} else {
			listView.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Each check is a separate if, not else-if, so the clicked view is compared with every field;
	 * because these are distinct views, at most one branch acts. Every category button takes the
	 * same path through openProductList, and its label decides the search.
	 */
	@Override
	public void onClick(View v) {
		if ((v == titleBackText) || (v == backImage)) {
			GotoParentAcitivity();
		}
		if (v == moreImage) {
			showMoreWindow(moreImage);
		}
		if (v == gotoTopImage) {
			// Position 0 is the header view, because it was added with addHeaderView, so this
			// jumps to the top of the header; the button then hides itself.
			listView.setSelection(0);
			gotoTopImage.setVisibility(View.GONE);
		}
		if (v == skinButton) {
			openProductList(v);
		}
		if (v == cardiovascularButton) {
			openProductList(v);
		}
		if (v == respiratoryButton) {
			openProductList(v);
		}
		if (v == digestiveButton) {
			openProductList(v);
		}
		if (v == uropoieticButton) {
			openProductList(v);
		}
		if (v == immuneButton) {
			openProductList(v);
		}
		
		if (v == neurologyButton) {
			openProductList(v);
		}
		if (v == sleepDisorderButton) {
			openProductList(v);
		}
		if (v == nervePainButton) {
			openProductList(v);
		}
		if (v == parkinsonButton) {
			openProductList(v);
		}
		if (v == nerveInjuryButton) {
			openProductList(v);
		}
		if (v == dementiaButton) {
			openProductList(v);
		}
		
		if (v == hepatobiliaryButton) {
			openProductList(v);
		}
		if (v == hepatitisBButton) {
			openProductList(v);
		}
		if (v == cirrhosisButton) {
			openProductList(v);
		}
		if (v == fattyLiverButton) {
			openProductList(v);
		}
		if (v == gallstonesButton) {
			openProductList(v);
		}
		if (v == biliaryTractButton) {
			openProductList(v);
		}

		if (v == oncologyButton) {
			openProductList(v);
		}
		if (v == lungCancerButton) {
			openProductList(v);
		}
		if (v == esophagealCancerButton) {
			openProductList(v);
		}
		if (v == liverCancerButton) {
			openProductList(v);
		}
		if (v == breastCancerButton) {
			openProductList(v);
		}
		if (v == leukemiaButton) {
			openProductList(v);
		}
		if (v == enhanceImmunityButton) {
			openProductList(v);
		}
	}

}
