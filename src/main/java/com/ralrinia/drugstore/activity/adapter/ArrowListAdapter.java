/*
 * Extends the grouped subject list so each group header, after the base binding, gets grey title
 * text, a visible more view and an arrow icon picked by group index.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.CartResultHolder;

/**
 * SubjectGroupAdapter variant whose group headers have a grey title and always show the more view
 * with a per-group arrow icon.
 */
public class ArrowListAdapter extends SubjectGroupAdapter {
	public ArrowListAdapter(Context context, CartResultHolder resultHolder) {
		super(context, resultHolder);
	}
	
	@Override
	public void bindGroupHeader(GroupViewHolder holder, int groupPosition) {
		super.bindGroupHeader(holder, groupPosition);
		
		holder.headerTitle.setTextColor(Color.parseColor("#535353"));

		holder.moreView.setVisibility(View.VISIBLE);
		
		// Only groups 0 to 3 set an icon; for index 4 or above the icon keeps whatever the layout
		// or a recycled header already had.
		if (groupPosition == 0) {
			holder.moreIcon.setImageResource(R.drawable.home_arrow_five);
		} else if (groupPosition == 1) {
			holder.moreIcon.setImageResource(R.drawable.home_arrow_three);
		} else if (groupPosition == 2) {
			holder.moreIcon.setImageResource(R.drawable.home_arrow_one);
		} else if (groupPosition == 3) {
			holder.moreIcon.setImageResource(R.drawable.home_arrow_two);
		}
	}
}
