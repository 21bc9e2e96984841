/*
 * Holds the sort dropdown of the product list: a ListView of six fixed sort labels drawn by
 * SortAdapter, with taps handled by SortItemClickListener, which changes the ListQueryTask set
 * through setQuery. initEvents must run before initData, because initData fills the adapter
 * created there. The chosen position lives in the OrderState held as listener, and selectedLabel
 * keeps the text of the current choice, starting with the first label.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.cart.OrderState;
import com.ralrinia.drugstore.request.ListQueryTask;

import java.util.ArrayList;

// 综合主窗口
public class SortPopup extends OrderItemBase {
	private ListView listView;
	
	private TextView titleView;
	
	public ArrayList sortItems;
	
	public SortAdapter sortAdapter;
	
	ListQueryTask query;
	
	/**
	 * Text of the current sort option; starts as the first entry of sortItems.
	 */
	String selectedLabel;
	
	public SortPopup(Context context, ViewGroup parentView,
			Notifier notifier) {
		super(context, parentView, R.layout.product_list_sort_composite, notifier);
		selectedLabel = "综合排序";
	}

	@Override
	public void initViews() {
		listView = (ListView)findViewById(R.id.sort_composite_listview);
		getRootView().setOnTouchListener(new SortPopupTouchListener(this));
	}	
	
	public void setTitleView(TextView view) {
		titleView = view;
	}

	public void setQuery(ListQueryTask query) {
		this.query = query;
	}
	
	@Override
	public void setVisible(boolean val) {
		super.setVisible(val);
		if (titleView != null)
			titleView.setTextColor(val ? Color.parseColor("#E50A06") : Color.parseColor("#8d8d8d"));
	}

	@Override
	public void initEvents() {
		listener = (OrderState) listener;
		sortAdapter = new SortAdapter(this, getContext());
		listView.setAdapter(sortAdapter);
		listView.setOnItemClickListener(new SortItemClickListener(this));
	}

	@Override
	public void initData() {
		// The switch in SortItemClickListener depends on this label order, so reordering the
		// labels changes which sort each row requests.
		sortItems = new ArrayList();
		sortItems.add("综合排序");
		sortItems.add("销量最好");
		sortItems.add("价格从高到底");
		sortItems.add("价格从低到高");
		sortItems.add("评论最多");
		sortItems.add("最新上架");
		sortAdapter.setItems(sortItems);		
		sortAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View view) {
		
	}
	
}
