/*
 * Rating-bar listener bound to the order appraisal activity that keeps the activity reference and
 * ignores every rating change.
 */
package com.ralrinia.drugstore.activity;

import android.widget.RatingBar;

class AppraiseRatingListenerD implements RatingBar.OnRatingBarChangeListener {
    /** 父窗口实例 */
    final AppraiseSubmitActivity activity;

    /**
     * @param activity 订单评价窗口
     */
    AppraiseRatingListenerD(AppraiseSubmitActivity activity) {
        this.activity = activity;
    }

    /**
     * Called for both user and programmatic changes, whatever fromUser says; nothing is recorded.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        
    }
}
