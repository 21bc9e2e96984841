/*
 * Shows a pull-to-refresh list of products found by a search, and lets the user re-sort, filter by
 * category or brand, switch between two list layouts and open a buy dialog. One OrderState holds
 * the current query settings and is handed to both adapters and to the three popups, which are
 * created on first use. One ListQueryTask is given to every popup and resubmitted on pull-down, so
 * they all issue the same query. Search results come back through ShowAcitivityUI, which feeds one
 * product list into both adapters and decides whether the load-more footer shows. SKU and
 * add-to-cart results also arrive there, opening the buy dialog or confirming the addition.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.tool.hkw.listview.PullDownView;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activitydata.SearchProductActivityData;
import com.ralrinia.drugstore.page.SearchProductPage;
import com.ralrinia.drugstore.activity.adapter.ProductGroupAdapter;
import com.ralrinia.drugstore.activity.adapter.ProductSingleAdapter;
import com.ralrinia.drugstore.activity.cart.OrderState;
import com.ralrinia.drugstore.activity.dialog.ProductBuyDialog;
import com.ralrinia.drugstore.activity.list.FilterPopup;
import com.ralrinia.drugstore.activity.list.SortClassifyHolder;
import com.ralrinia.drugstore.activity.list.SortPopup;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.SearchParams;
import com.ralrinia.drugstore.request.AddToCartTask;
import com.ralrinia.drugstore.request.GetProductSkuTask;
import com.ralrinia.drugstore.request.ListQueryTask;

import entity.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseRalriniaActivity implements PullDownView.OnPullDownListener {
	private ImageView titleMoreImage;
	PullDownView pullDownView;
	private ProductGroupAdapter productAdapter ;
	private SortPopup compositePopup;
	private FilterPopup filterPopup;
	private SortClassifyHolder classifyPopup;
	private ProductSingleAdapter gridAdapter;
	/**
	 * brandList and filterList stay null until the first search result arrives, so a popup opened
	 * before then receives null data.
	 */
	private ArrayList brandList;
	private ArrayList filterList;
	private ArrayList productList;
	/**
	 * Shared query state handed to both adapters and every popup: display mode, keyword, selected
	 * sub-type, offset, sort position and the refresh flag all live here.
	 */
	private OrderState sortParams;
	private ViewGroup shoppingCartArea;
	private ViewGroup sortContainer;
	private View classifySort;
	private View compositeSort;
	private View displaySort;
	private View filterSort;
	private TextView classifyText;
	private TextView compositeText;
	private TextView filterText;
	
	private TextView titleBackText;
	private ImageView titleBackImage;
	private ImageView titleSearchImage;
	private EditText titleEdit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_list);
	}
	
	
	@Override
	public void initViews() {
		ViewUtils.adaptView(findViewById(R.id.product_list_root));
		
		titleBackText=(TextView)findViewById(R.id.titlebar_text_back);
		titleBackImage=(ImageView)findViewById(R.id.titlebar_image_back);
		titleMoreImage=(ImageView)findViewById(R.id.titlebar_image_more);
		titleEdit=(EditText)findViewById(R.id.titlebar_text_title);
		titleSearchImage=(ImageView)findViewById(R.id.titlebar_image_search);
		titleBackText.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);
		titleMoreImage.setOnClickListener(this);
		titleEdit.setOnClickListener(this);
		
		pullDownView=(PullDownView)findViewById(R.id.product_list_pulldownview);
		pullDownView.setOnPullDownListener(this);
		shoppingCartArea = (ViewGroup) findViewById(R.id.product_list_shoppingcart_area);
		classifySort=(View)findViewById(R.id.product_list_sort_classify);
		classifyText=(TextView)findViewById(R.id.product_list_sort_classify_text);
		compositeSort=(View)findViewById(R.id.product_list_sort_composite);
		compositeText=(TextView)findViewById(R.id.product_list_sort_composite_text);
		displaySort=(View)findViewById(R.id.product_list_sort_display);
		filterSort=(View)findViewById(R.id.product_list_sort_filter);
		filterText=(TextView)findViewById(R.id.product_list_sort_filter_text);
		
		classifySort.setOnClickListener(this);
		compositeSort.setOnClickListener(this);
		displaySort.setOnClickListener(this);
		filterSort.setOnClickListener(this);
		
		sortContainer = (ViewGroup) findViewById(R.id.product_list_sort_container);
	}

	@Override
	public void initData() {
		sortParams = new OrderState();
		SearchParams params = new SearchParams();
		params.fromJson(activitysetting.getDataMarkValue());
		sortParams.setDisplayMode(params.getDisplayMode());
		sortParams.setKeyword(params.getSearchWord());
		sortParams.setSelectedSubTypeId(params.getLeafTypeId());
		sortParams.setListener(new ProductListItemCallback(this));
		productAdapter = new ProductGroupAdapter(this, sortParams);
		gridAdapter = new ProductSingleAdapter(this, sortParams);
	}

	@Override
	public void updateViews() {
		ListView listView = pullDownView.getListView();
		// A fully transparent selector suppresses the row highlight.
		listView.setSelector(new ColorDrawable(0));
		listView.setAdapter(productAdapter);
		
		pullDownView.initState();
		pullDownView.hideFooter();
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open sort popup; only when none was open does the activity handle
		// back normally.
		if (!dismissPopups()) {
			super.onBackPressed();
		}
	}
	private ProductBuyDialog detailPopup;
	
	/**
	 * The buy dialog is created once and reused. Each call shows it at the bottom centre of
	 * parent, then binds the product and its SKUs and sets a new add-to-cart listener.
	 */
	final void showDetailWindow(View parent,ArrayList sku, Product product) {
		if (detailPopup == null) {
			detailPopup = new ProductBuyDialog(ProductListActivity.this);
		}
		detailPopup.showAtLocation(parent, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);

		detailPopup.bindProduct(product);
		detailPopup.setSkus(sku);
		detailPopup.setListener(new ProductListAddToCartListener(ProductListActivity.this));
	}
	/**
	 * Closes at most one popup, checking classify, composite and filter in that order, and returns
	 * true if it closed one. onClick always dismisses before showing a popup, so no more than one
	 * is open at a time.
	 */
	private boolean dismissPopups() {
		boolean shown = false;
		if (classifyPopup != null && classifyPopup.isVisible()) {
			classifyPopup.setVisible(false);
			shown = true;
		}
		else if (compositePopup != null && compositePopup.isVisible()) {
			compositePopup.setVisible(false);
			shown = true;
		}
		else if (filterPopup != null && filterPopup.isVisible()) {
			filterPopup.setVisible(false);
			shown = true;
		}
		return shown;
	}

	/**
	 * The single query task that every popup holds and that onRefresh resubmits; ShowAcitivityUI
	 * copies the shared offset into it.
	 */
	private ListQueryTask productRequest = new ListQueryTask();
	@Override
	public void onClick(View view) {
		// The branches are separate ifs, but each compares against a different view, so a click
		// runs only one of them.
		if(view==titleBackText||view==titleBackImage)
		{
			GotoParentAcitivity();
		}
		if(view==titleMoreImage)
		{
			showMoreWindow(view);
		}
		// Tapping the search field leaves for the search screen. It first clears the category
		// selection, the filter and the shared query state so the next search starts fresh. It
		// sends "0" for an empty field, which SearchListActivity reads as no text to prefill.
		if(view==titleEdit)
		{
			dismissPopups();
			if (classifyPopup != null) {
				classifyPopup.selectedSubTypes.clear();
			}
			if (filterPopup != null) {
				filterPopup.resetFilter();
			}
			sortParams.reset();
			String search_word=titleEdit.getText().toString();
			if(search_word.equals(""))
			{
				GotoOtherActivity("AKEY_Search","0");
			}
			else GotoOtherActivity("AKEY_Search",search_word);
		}
		// A popup is built on its first click, added to sortContainer and shown. Later clicks hide
		// it if it is visible. Otherwise they close any other popup, rebind the latest data and
		// task, refresh its adapters and show it again.
		if (view == classifySort) {
			if (classifyPopup == null) {
				dismissPopups();
				classifyPopup = new SortClassifyHolder(ProductListActivity.this, sortContainer, sortParams);
				classifyPopup.setTitleView(classifyText);
				classifyPopup.bindGroups(filterList);
				classifyPopup.setRequest(productRequest);
				sortContainer.addView(classifyPopup.getRootView());
				classifyPopup.setVisible(true);
			}
			else {
				if (classifyPopup.isVisible()) {
					dismissPopups();
				}
				else {
					dismissPopups();
					classifyPopup.bindGroups(filterList);
					classifyPopup.setRequest(productRequest);
					classifyPopup.sortAdapter.notifyDataSetChanged();
					classifyPopup.subTypeAdapter.notifyDataSetChanged();
	                classifyPopup.setVisible(true);
				}
			}
		}
		// Same pattern as the category popup; only the shared task needs rebinding here.
		if (view == compositeSort) {
			if (compositePopup == null) {
				dismissPopups();
				compositePopup = new SortPopup(ProductListActivity.this, sortContainer, sortParams);
				compositePopup.setTitleView(compositeText);
				compositePopup.setQuery(productRequest);
				sortContainer.addView(compositePopup.getRootView());
				compositePopup.setVisible(true);
			}
			else {
				if (compositePopup.isVisible()) {
					dismissPopups();
				}
				else {
					dismissPopups();
					compositePopup.setQuery(productRequest);
					compositePopup.sortAdapter.notifyDataSetChanged();
	                compositePopup.setVisible(true);
				}
			}
		}
		if (view == displaySort) {
			dismissPopups();
			toggleListMode();
		}
		// The filter popup receives the brand and type lists from the latest search result each
		// time it is reopened.
		if (view == filterSort) {
			if (filterPopup == null) {
				dismissPopups();
				filterPopup = new FilterPopup(ProductListActivity.this,	sortContainer, sortParams);
				filterPopup.setTitleView(filterText);
				filterPopup.setFilterData(brandList, filterList);
				filterPopup.setQuery(productRequest);
				sortContainer.addView(filterPopup.getRootView());
				filterPopup.setVisible(true);
			}
			else {
				if (filterPopup.isVisible()) {
					dismissPopups();
				}
				else {
					dismissPopups();
					filterPopup.setFilterData(brandList, filterList);
					filterPopup.setQuery(productRequest);
	                filterPopup.setVisible(true);
				}
			}
		}
	}
	
	// 下拉刷新：按当前排序和筛选条件重新查询
	@Override
	public void onRefresh() {
		// Resubmits the shared task as it stands, with whatever settings the popups and the last
		// result left in it.
		adduseroperate(productRequest);
	}

	// 上拉加载更多：让页面数据多取一页
	@Override
	public void onMore() {
		UpdateActivityDataMore();
	}

	/**
	 * Flips the display mode between 0 and 1 and swaps the list's adapter to match. Both adapters
	 * are given the same products on every result, so no new query is needed.
	 */
	private void toggleListMode() {
		if (sortParams.getDisplayMode() == 0) {
			sortParams.setDisplayMode(1);
			pullDownView.getListView().setAdapter(gridAdapter);
		}
		else {
			sortParams.setDisplayMode(0);
			pullDownView.getListView().setAdapter(productAdapter);
		}
	}


	@Override
	public void ShowAcitivityUI(ActivityDataList operates) {
		// Only state 1 triggers any action for these tasks; the state 2 branches do nothing.
		if(operates.operate!=null)
		{
			if(operates.operate instanceof ListQueryTask)
			{
				ListQueryTask tag = (ListQueryTask)operates.operate;
				// A finished list query marks the next data result as a refresh, so the adapters
				// are invalidated instead of only notified.
				if(tag.state==1)
				{
					sortParams.setRefresh(true);
				}
				else if(tag.state==2)
				{
				}
			}
			if (operates.operate instanceof AddToCartTask) {
				AddToCartTask tag = (AddToCartTask)operates.operate;
				if (tag.state==1) {
					ProjectApplication.showToast("加入购物车成功");
				}
				else if (tag.state==2) {
				}
			}
			if (operates.operate instanceof GetProductSkuTask) {
				GetProductSkuTask tag=(GetProductSkuTask)operates.operate;
				if(tag.state==1)
				{
					// The product the SKUs belong to was stored as the task's tag; the dialog is
					// anchored on the pull-down list.
					showDetailWindow(pullDownView,tag.skus,(Product)tag.getTag());
				}
				else if(tag.state==2)
				{
				}
			}
		}
		// Walks each data entry of the page. A result with no searchResult stops the walk and
		// leaves the previous products on screen.
		for(BaseActivityShowData data:(List<BaseActivityShowData>)operates.Datalist)
		{
			BaseActivityData ldata=data.showdata;
			if(ldata!=null)
			{
				if(ldata instanceof SearchProductActivityData)
				{
					SearchProductActivityData showdata=(SearchProductActivityData) ldata;
					if(((SearchProductPage)showdata.showdata).searchResult==null)
					{
						break;
					}
					productList=((SearchProductPage)showdata.showdata).searchResult.products;
					brandList = ((SearchProductPage)showdata.showdata).searchResult.brands;
					filterList = ((SearchProductPage)showdata.showdata).searchResult.types;
					String search_word=((SearchProductPage)showdata.showdata).keyword;
					// "@All" is shown as an empty search field
					if(search_word.equals("@All"))
					{
						search_word="";
					}
					 // Copies the offset from the shared state into the task, so the next
					 // submission of that task uses it.
					 productRequest.offset = sortParams.getOffset();
					titleEdit.setText(search_word);
					productAdapter.setProducts(productList);
					gridAdapter.setProducts(productList);
					// After a refresh the adapters are invalidated and the flag is cleared;
					// otherwise only a change notice is sent.
					if (sortParams.isRefresh()) {
						productAdapter.notifyDataSetInvalidated();
						gridAdapter.notifyDataSetInvalidated();
						sortParams.setRefresh(false);
					}
					else {
						productAdapter.notifyDataSetChanged();
						gridAdapter.notifyDataSetChanged();
					}
					// The current sort label is copied into the sort bar only once the composite
					// popup exists.
					if (compositePopup != null) {
						// sortPosition must be a valid index into sortItems.
						compositeText.setText((CharSequence) compositePopup.sortItems.get(sortParams.getSortPosition()));
					}
					int maxCount=NumberUtils.toInt(((SearchProductPage)showdata.showdata).searchResult.recNum);
					pullDownView.initState();
					// The footer offers more only when some products are shown but fewer than the
					// record count. For example, 20 of 57 shows it, while 57 of 57 or 0 of 0 hides
					// it.
					if (productAdapter.getProductCount()!=0&&productAdapter.getProductCount()<maxCount) {
						pullDownView.showFooter();
					}else {
						pullDownView.hideFooter();
					}
					// Both calls end whichever pull-down or load-more gesture led to this load.
					pullDownView.notifyRefreshed();
			    	pullDownView.notifyLoaded();
				}
			}
		}
		
	}


}
