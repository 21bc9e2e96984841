/*
 * Item-action listener that only stores the order appraisal activity and declares no behaviour of
 * its own.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.adapter.OnItemActionListener;

class AppraiseSubmitListener implements OnItemActionListener {
    /** 父窗口实例 */
    final AppraiseSubmitActivity activity;

    /**
     * @param activity 订单评价窗口
     */
    AppraiseSubmitListener(AppraiseSubmitActivity activity) {
        this.activity = activity;
    }
}
