package com.ralrinia.drugstore.activity;

import android.support.v4.view.bs;

class ProductDetailsPageListener implements bs {

    final ProductDetailsActivity activity;

    ProductDetailsPageListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float offset, int offsetPixel) {

    }

    @Override
    public void a(int position) {
        // Only the a(int) callback is forwarded. The other two do nothing.
        activity.onViewPagerChanged(position);
    }

    @Override
    public void b(int state) {

    }

}
