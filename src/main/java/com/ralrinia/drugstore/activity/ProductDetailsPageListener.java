/*
 * Page change listener that keeps the product details pager's dot indicator in step by passing
 * each newly selected page index to ProductDetailsActivity.selectPageDot.
 */
package com.ralrinia.drugstore.activity;

import android.support.v4.view.ViewPager;

class ProductDetailsPageListener implements ViewPager.OnPageChangeListener {

    final ProductDetailsActivity activity;

    ProductDetailsPageListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixel) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the onPageSelected callback is forwarded. The other two do nothing.
        ProductDetailsActivity.selectPageDot(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
