/*
 * Keeps the carousel indicator in step with the pager. Whenever a page becomes selected, by swipe
 * or by the auto-advance handler, the owner highlights that page's index, while the scroll
 * callbacks are ignored.
 */
package com.ralrinia.drugstore.activity.list;

import android.support.v4.view.ViewPager;

class AdvertisementPageListener implements ViewPager.OnPageChangeListener {
	final AdvertisementView owner;
	
	AdvertisementPageListener(AdvertisementView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
	
	@Override
	public void onPageSelected(int index) {
		owner.updateIndicator(index);
	}
}
