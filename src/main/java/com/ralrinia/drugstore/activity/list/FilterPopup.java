/*
 * Runs the filter panel of the product list: an expandable list of filter groups, framed by a
 * header with clear, confirm and free-postage controls and a footer with low and high price
 * fields. setFilterData restores earlier choices and prices from the OrderState held as listener
 * and fills FilterAdapter. Child taps go through FilterChildClickListener. The confirm button
 * writes the chosen brand and price range into the ListQueryTask given by setQuery, then hands it
 * to addUserOperate. selectedPositions maps each group index to its chosen child and is shared
 * with the adapter through putSelection and getSelection.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.cart.OrderState;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.request.ListQueryTask;

import entity.Brand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 筛选窗口
public class FilterPopup extends OrderItemBase {
	ExpandableListView expandList;
	
	private ListQueryTask query;

	private View headerView;

	private View footerView;
	
	private View clearView;
	
	private Button okButton;	
	
	private View freePostageView;
	
	private CheckBox freePostageCheck;
	
	FilterAdapter adapter;
	
	private EditText priceLowEdit, priceHighEdit;
	
	private TextView titleView;
	
	/**
	 * Maps group index to chosen child index; a group with no entry counts as child 0.
	 */
	private HashMap selectedPositions;
	
	public FilterPopup(Context context, ViewGroup parentView,
			Notifier notifier) {
		super(context, parentView, R.layout.product_list_sort_filter, notifier); 
		selectedPositions = new HashMap();
	}
	
	void putSelection(int group, int position) {
		if (selectedPositions != null)
			selectedPositions.put(group, position);
	}
	
	final int getSelection(int group) {		
		// Example: after putSelection(0, 3), getSelection(0) gives 3 and getSelection(1) gives 0.
		return selectedPositions.containsKey(group) ? (Integer)selectedPositions.get(group) : 0;
	}
	
	private void clearSelections() {
		if (selectedPositions != null)
			selectedPositions.clear();
	}
	
	@Override
	public void initViews() {	
		ViewUtils.adaptView(getRootView());
		
		expandList = (ExpandableListView)findViewById(R.id.sort_filter_expand_listview);
		
		headerView = LayoutInflater.from(getContext()).inflate(R.layout.product_list_sort_filter_header, expandList, false);
		ViewUtils.adaptView(headerView);
		clearView = headerView.findViewById(R.id.sort_filter_clear);		
		okButton = (Button)headerView.findViewById(R.id.sort_filter_ok);
		freePostageView = headerView.findViewById(R.id.sort_filter_free_postage);
		freePostageCheck = (CheckBox)headerView.findViewById(R.id.sort_filter_free_postage_check);
		clearView.setOnClickListener(this);
		okButton.setOnClickListener(this);
		freePostageView.setOnClickListener(this);
		// The free postage row is wired for clicks but starts hidden.
		freePostageView.setVisibility(View.GONE);
		
		footerView = LayoutInflater.from(getContext()).inflate(R.layout.product_list_sort_filter_footer, expandList, false);
		ViewUtils.adaptView(footerView);
		priceLowEdit = (EditText)footerView.findViewById(R.id.sort_filter_price_low);
		priceHighEdit = (EditText)footerView.findViewById(R.id.sort_filter_price_high);
						
		// Header and footer are added here, before initEvents sets the adapter, because older
		// ListView versions refuse headers added after setAdapter.
		expandList.addHeaderView(headerView);
		expandList.addFooterView(footerView);
	
		getRootView().setOnTouchListener(new FilterTouchListener(this));
	}	
	
	public void setTitleView(TextView view) {
		titleView = view;
	}
	
	public void setQuery(ListQueryTask query) {
		this.query = query;
	}
	
	public void setFilterData(ArrayList brands, ArrayList types) {
		OrderState orderState = (OrderState)listener;
		// Restores the choice and prices saved in OrderState, so reopening the panel shows them
		// again.
		putSelection(orderState.getFilterGroup(), orderState.getFilterChild());
		priceLowEdit.setText(orderState.getPriceLow());
		priceHighEdit.setText(orderState.getPriceHigh());
		
		ArrayList firstLevels = new ArrayList();
		ArrayList secondLevels = new ArrayList();
		
		List children1 = new ArrayList();
		if (brands != null) {
			firstLevels.add("品牌");
			// A synthetic 全部 entry goes first, so child 0 of the brand group means no brand
			// filter; onClick turns that name back into an empty keyword.
			Brand allBrand = new Brand();
			allBrand.setBrand_name("全部");
			children1.add(allBrand);
			for (int i = 0; i < brands.size(); ++i)
				children1.add(brands.get(i));
		}
		// The child list is added even when brands is null, though in that case no group title is.
		secondLevels.add(children1);
		adapter.setData(firstLevels, secondLevels);
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void setVisible(boolean val) {
		super.setVisible(val);
		// The tab label turns red while the panel is open and grey when it closes.
		if (titleView != null)
			titleView.setTextColor(val ? Color.parseColor("#E50A06") : Color.parseColor("#8d8d8d"));
	}	

	@Override
	public void initEvents() {
		adapter = new FilterAdapter(this);
		expandList.setAdapter(adapter);
		expandList.setOnChildClickListener(new FilterChildClickListener(this));
	}

	@Override
	public void initData() {
		
	}

	/**
	 * Clears the price fields, the checkbox and every stored choice; the redraw then shows child 0
	 * in each group header.
	 */
	public void resetFilter() {
		priceLowEdit.setText("");
		priceHighEdit.setText("");
		freePostageCheck.setChecked(false);
		clearSelections();
		adapter.notifyDataSetChanged();		
	}
	
	@Override
	public void onClick(View view) {
		if (view == clearView) {
			resetFilter();
		}
		if (view == okButton) {
			String from = priceLowEdit.getText().toString(),
				   to   = priceHighEdit.getText().toString();
			// This is the brand name the adapter captured when it last drew the brand header.
			String brandId = adapter.getSelectedBrand();
			setVisible(false);
			// Empty fields become "0", both in OrderState and in the values parsed below.
			if (from.equals(""))
				from = "0";
			if (to.equals(""))
				to = "0";
			
			if (brandId.equals("全部"))
				brandId = "";
			
			OrderState orderState = (OrderState)listener;
			orderState.setPriceLow(from);
			orderState.setPriceHigh(to);
			
			int num1 = NumberUtils.parseInt(from);
			int num2 = NumberUtils.parseInt(to);

			query.keyword = brandId;
			// Bounds entered in reverse are swapped so the smaller always goes first; for example
			// 50 and 10 give 10 and 50. An upper bound of 0 means none was entered and is not swapped.
			if (num1 <= num2 || num2 == 0) {
				query.pageSize = NumberUtils.valueOf(num1);
				query.status = NumberUtils.valueOf(num2);
			}
			else {
				query.pageSize = NumberUtils.valueOf(num2);
				query.status = NumberUtils.valueOf(num1);
			}
			
			// The configured query is handed to addUserOperate as a ServerErrorHandler.
			addUserOperate((ServerErrorHandler)query);
		}
	}

}
