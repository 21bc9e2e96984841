/*
 * Hosts the advertisement carousel as an OrderItemBase. initViews finds the pager and the
 * indicator row, and initEvents attaches the adapter and the page listener. bindData then rebuilds
 * the numbered indicators, rewinds to page 0 and starts the five-second auto-advance. The handler,
 * adapter and page listener all reach back into this view's package-private fields. bindData uses
 * pagerAdapter, so initEvents has to run before it.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.RecommendModel;

//广告视图类
public class AdvertisementView extends OrderItemBase {
	ViewPager viewPager;
	/**
	 * The no-argument Handler constructor binds it to the looper of the thread that builds this
	 * view, so the view must be built on a thread that has a looper.
	 */
	Handler handler = new AdvertisementHandler(this);

	private LinearLayout indicatorLayout;
	
	AdvertisementPagerAdapter pagerAdapter;

	public AdvertisementView(Context context, ViewGroup root, RecommendModel listener) {
		super(context, root, R.layout.common_advertisement, listener);
	}
	
	/**
	 * Highlights the dot at index and greys every other dot. With zero or one ad there are no
	 * dots, so the loop does nothing.
	 */
	final void updateIndicator(int index) {
		int count = indicatorLayout.getChildCount();
		for (int i = 0; i < count; ++i) {
			TextView textView = (TextView)indicatorLayout.getChildAt(i);
			if (i == index) {
				textView.setBackgroundResource(
						R.drawable.group_purchase_advertising_map_yellow_button);
			} else {
				textView.setBackgroundResource(
						R.drawable.group_purchase_advertising_map_gray_button);
			}
		}
	}
	
	private void buildIndicators() {
		indicatorLayout.removeAllViews();
		if (listener != null) {
			int count = ((RecommendModel)listener).getRecommendCount();
			// A single ad gets no indicator row at all. This matches the handler, which only
			// advances with two or more pages.
			if (count <= 1) {
				return;
			}
			for (int i = 0; i < count; ++i) {
				TextView textView = (TextView)LayoutInflater.from(getContext()).inflate(
						R.layout.common_advertisement_indicator, indicatorLayout, false);
				textView.setText(String.valueOf(i + 1));
				LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, 
						LinearLayout.LayoutParams.WRAP_CONTENT);
				lllp.leftMargin = 6;
				indicatorLayout.addView(textView, lllp);
				ViewUtils.adaptView(textView);
			}
		}
	}
	
	@Override
	public void initViews() {
		ViewUtils.adaptView(getRootView());

		viewPager = (ViewPager)findViewById(R.id.advertisement_viewpager);
		indicatorLayout = (LinearLayout)findViewById(R.id.advertisement_indicator);
	}

	@Override
	public void bindData(Object object) {
		buildIndicators();

		// The indicators are rebuilt before highlighting, so index 0 refers to the new set.
		// notifyDataSetChanged then lets the pager pick up the model's current count.
		updateIndicator(0);
		pagerAdapter.notifyDataSetChanged();
		viewPager.setCurrentItem(0);
		// Removing pending ticks first makes repeated bindData calls restart the five-second timer
		// instead of stacking extra ticks.
		handler.removeMessages(0);
		handler.sendEmptyMessageDelayed(0, 5000);
	}

	@Override
	public void initEvents() {
		pagerAdapter = new AdvertisementPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new AdvertisementPageListener(this));
	}

	@Override
	public void initData() {

	}

	@Override
	public void onClick(View v) {

	}
}
