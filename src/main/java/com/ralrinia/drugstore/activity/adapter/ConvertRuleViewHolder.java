/*
 * Caches the views of one exchange-rule row so that ConvertRuleAdapter can rebind a recycled row
 * without looking the views up again.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class ConvertRuleViewHolder {

	public TextView priceText;
	public TextView typeText;
	public TextView integralText;
	public TextView minPriceText;
	public TextView exchangeText;
	public RelativeLayout exchangeButton;
}
