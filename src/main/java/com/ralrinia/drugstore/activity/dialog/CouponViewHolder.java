/*
 * Holds the text and check icon views of one coupon row so CouponAdapter can reuse a recycled row
 * without looking the views up again.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.widget.ImageView;
import android.widget.TextView;

class CouponViewHolder {

    final CouponAdapter owner;

    public TextView text;
    public ImageView selectIcon;

    CouponViewHolder(CouponAdapter owner) {
        this.owner = owner;
    }
}
